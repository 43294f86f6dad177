/*
 * Adapts the host's generic IPluginSupport calls to one AlvivanMirror and sends its events back
 * through IPluginCallback. performAction and getOption dispatch on the AlvivanConstants numbers to
 * private methods, each of which checks mMirror before forwarding. mMirror comes into being only
 * through ACTION_INIT and is cleared only by ACTION_RELEASE, so INIT must precede the other
 * actions, which otherwise only log, and the options, which otherwise return 0 or false.
 */
package com.hpplay.sdk.sink.mirror.alvivan;

import android.content.Context;

import com.hpplay.common.log.LeLog;
import com.hpplay.pluginsupport.IPluginCallback;
import com.hpplay.pluginsupport.IPluginSupport;

/**
 * Plugin entry point. It drives at most one AlvivanMirror and turns IAlvivanCallback events into
 * IPluginCallback.onCallback calls using the CALLBACK_* numbers. Events that arrive before
 * setCallback is called are logged and dropped.
 */
public class AlvivanImpl implements IPluginSupport, IAlvivanCallback {
    private static final String TAG = "AlvivanImpl";
    /**
     * Null until the first INIT and after RELEASE; a second INIT first releases the current
     * instance, then replaces it.
     */
    private AlvivanMirror mMirror;
    /**
     * Read on each event without locking; setting it to null returns to the state where events are
     * dropped.
     */
    private IPluginCallback mCallback;

    public AlvivanImpl() {
    }

    public void setCallback(IPluginCallback callback) {
        this.mCallback = callback;
    }

    public Object setOption(int action, Object... args) {
        return null;
    }

    /**
     * Results come back boxed, as Long for the two sizes and Boolean for the status; args are
     * ignored and an unknown code gives null. For example, OPTION_VIDEO_SIZE with no mirror yields
     * Long 0.
     */
    public Object getOption(int action, Object... args) {
        switch (action) {
            case AlvivanConstants.OPTION_VIDEO_SIZE:
                return this.getVideoSize();
            case AlvivanConstants.OPTION_AUDIO_SIZE:
                return this.getAudioSize();
            case AlvivanConstants.OPTION_INIT_SDK_STATUS:
                return this.getInitSdkStatus();
            default:
                return null;
        }
    }

    /**
     * Arguments are read by position and cast, so a short array throws
     * ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException. The return value
     * is null for every code.
     */
    public Object performAction(int action, Object... args) {
        switch (action) {
            case AlvivanConstants.ACTION_INIT:
                // args[0] must be a Context and args[1] to args[3] and args[5] Strings, passed on
                // as appKey, appSecret, soPath and selfUserId.
                this.init((Context) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[5]);
                break;
            case AlvivanConstants.ACTION_LOGIN:
                this.login((String) args[0], (String) args[1], (String) args[2], (String) args[3]);
                break;
            case AlvivanConstants.ACTION_LOGOUT:
                this.logout();
                break;
            case AlvivanConstants.ACTION_CALL:
                this.call((String) args[0]);
                break;
            case AlvivanConstants.ACTION_TERM:
                this.term((String) args[0]);
                break;
            case AlvivanConstants.ACTION_START_RENDER:
                // args[1] must be an Integer; it is unboxed to int, so null throws
                // NullPointerException and a Long fails the cast.
                this.startRender((String) args[0], (Integer) args[1]);
                break;
            case AlvivanConstants.ACTION_STOP_RENDER:
                this.stopRender((String) args[0], (Integer) args[1]);
                break;
            case AlvivanConstants.ACTION_RELEASE:
                this.release();
                break;
            default:
                return null;
        }

        return null;
    }

    /**
     * The int is boxed to an Integer inside the single-element payload.
     */
    public void onError(int error) {
        if (this.mCallback == null) {
            LeLog.w(TAG, "onError ignore " + error);
        } else {
            this.mCallback.onCallback(AlvivanConstants.CALLBACK_ERROR, new Object[]{error});
        }

    }

    public void onVideoStart(String session, String uri, String sourceUid, String cloudSessionId) {
        if (this.mCallback == null) {
            LeLog.w(TAG, "onVideoStart ignore");
        } else {
            this.mCallback.onCallback(AlvivanConstants.CALLBACK_VIDEO_START, new Object[]{session, uri, sourceUid, cloudSessionId});
        }
    }

    public void onAudioStart(String session, String uri, String sourceUid, String cloudSessionId) {
        if (this.mCallback == null) {
            LeLog.w(TAG, "onAudioStart ignore");
        } else {
            this.mCallback.onCallback(AlvivanConstants.CALLBACK_AUDIO_START, new Object[]{session, uri, sourceUid, cloudSessionId});
        }
    }

    /**
     * The payload is session, frame bytes and pts as a boxed Long. A null FrameBean is dropped,
     * because its fields could not be read.
     */
    public void onReceiveVideoFrame(String session, FrameBean frame) {
        if (this.mCallback == null) {
            LeLog.w(TAG, "onReceiveVideoFrame ignore");
        } else if (frame == null) {
            LeLog.w(TAG, "onReceiveVideoFrame ignore 2");
        } else {
            // frame.frame is placed in the payload as the same array reference, not a copy.
            this.mCallback.onCallback(AlvivanConstants.CALLBACK_VIDEO_FRAME, new Object[]{session, frame.frame, frame.pts});
        }
    }

    public void onReceiveAudioFrame(String session, byte[] frame) {
        if (this.mCallback == null) {
            LeLog.w(TAG, "onReceiveAudioFrame ignore");
        } else {
            this.mCallback.onCallback(AlvivanConstants.CALLBACK_AUDIO_FRAME, new Object[]{session, frame});
        }
    }

    public void onVideoStop(String session) {
        if (this.mCallback == null) {
            LeLog.w(TAG, "onVideoStop ignore");
        } else {
            this.mCallback.onCallback(AlvivanConstants.CALLBACK_VIDEO_STOP, new Object[]{session});
        }
    }

    public void onAudioStop(String session) {
        if (this.mCallback == null) {
            LeLog.w(TAG, "onAudioStop ignore");
        } else {
            this.mCallback.onCallback(AlvivanConstants.CALLBACK_AUDIO_STOP, new Object[]{session});
        }
    }

    /**
     * The callback is attached before initSDK is called, so the new mirror already has a listener
     * when initialization starts.
     */
    private void init(Context context, String appKey, String appSecret, String soPath, String selfUserId) {
        LeLog.i(TAG, "init " + appKey);
        if (this.mMirror != null) {
            this.release();
        }

        this.mMirror = new AlvivanMirror();
        this.mMirror.setAlvivanCallback(this);
        this.mMirror.initSDK(context, appKey, appSecret, soPath, selfUserId);
    }

    /**
     * The three values are stored on the mirror before loginRoom, mapping sourceId to uri, bizUid
     * to sourceUid and bizType to cloudSessionId.
     */
    private void login(String roomId, String sourceId, String bizUid, String bizType) {
        if (this.mMirror == null) {
            LeLog.i(TAG, "login ignore");
        } else {
            this.mMirror.setUri(sourceId);
            this.mMirror.setSourceUid(bizUid);
            this.mMirror.setCloudSessionId(bizType);
            this.mMirror.loginRoom(roomId);
        }
    }

    private void logout() {
        if (this.mMirror == null) {
            LeLog.i(TAG, "logout ignore");
        } else {
            this.mMirror.logout();
        }
    }

    private void call(String user) {
        LeLog.i(TAG, "call ignore" + this.mMirror);
        if (this.mMirror == null) {
            ;
        }
    }

    /**
     * Unlike the other actions, this logs the mirror reference even when it is null, then skips
     * forwarding without a separate message.
     */
    private void term(String uri) {
        LeLog.i(TAG, "term " + this.mMirror);
        if (this.mMirror != null) {
            this.mMirror.term(uri);
        }
    }

    private void startRender(String session, int type) {
        if (this.mMirror == null) {
            LeLog.i(TAG, "startRender ignore");
        } else {
            this.mMirror.startRender(session, type);
        }
    }

    private void stopRender(String session, int type) {
        if (this.mMirror == null) {
            LeLog.i(TAG, "stopRender ignore");
        } else {
            this.mMirror.stopRender(session, type);
        }
    }

    /**
     * Clearing mMirror after release makes every later action log and do nothing until the next
     * INIT, and a repeated RELEASE only logs.
     */
    private void release() {
        if (this.mMirror == null) {
            LeLog.i(TAG, "release ignore");
        } else {
            this.mMirror.release();
            this.mMirror = null;
        }
    }

    /**
     * With no mirror this returns 0, which getOption boxes into a Long.
     */
    private long getVideoSize() {
        if (this.mMirror == null) {
            LeLog.i(TAG, "getVideoSize ignore");
            return 0L;
        } else {
            return this.mMirror.getVideoSize();
        }
    }

    private long getAudioSize() {
        if (this.mMirror == null) {
            LeLog.i(TAG, "getAudioSize ignore");
            return 0L;
        } else {
            return this.mMirror.getAudioSize();
        }
    }

    /**
     * Returns false both before INIT and whenever the mirror reports false, so the host cannot
     * tell these apart through this option.
     */
    private boolean getInitSdkStatus() {
        if (this.mMirror == null) {
            LeLog.i(TAG, "getInitSdkStatus ignore");
            return false;
        } else {
            return this.mMirror.isSDKInitSuccess();
        }
    }
}
