/*
 * Connects a sink-side mirror session to a voice/video engine room and passes the room's remote
 * H.264-style video and PCM audio on to an IAlvivanCallback. initSDK loads and initializes the
 * native engine; init completes asynchronously through onEvent, which replays any loginRoom call
 * made too early. After the channel is joined, the engine callbacks push frames through
 * receiveVideoFrame and receiveAudioFrame into two blocking queues. startRender and
 * startAudioRender drain those queues on background tasks. stopRenderInside tears everything down
 * by clearing the shared flags, cancelling both tasks, emptying the queues and nulling mSession,
 * which the other public methods use to tell whether a session is live.
 */
package com.hpplay.sdk.sink.mirror.alvivan;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hpplay.common.asyncmanager.AsyncManager;
import com.hpplay.common.log.LeLog;
import com.alvivan.voiceengine.MemberChange;
import com.alvivan.voiceengine.NativeEngine;
import com.alvivan.voiceengine.AlviVanCallBackInterface;
import com.alvivan.voiceengine.AlviVanCallBackInterfacePcm;
import com.alvivan.voiceengine.AlviVanVideoPreDecodeCallbackInterface;
import com.alvivan.voiceengine.api;
import com.alvivan.voiceengine.mgr.AlviVanManager;

import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

public class AlvivanMirror {
    public static final String TAG = "AlvivanMirror";

    // server type
    private static final int RTC_XX_SERVER = 0;
    // frame mod num
    private static final int FRAME_INTERVAL = 600;

    /**
     * Set by logout and stopRenderInside and cleared by loginRoom; while true, both receive
     * methods drop incoming frames.
     */
    private boolean isTerm;

    /**
     * Created on the main thread when the join succeeds and nulled by stopRenderInside; logout,
     * stopRender and onAudioStart all check it to decide whether a session is active.
     */
    private String mSession;

    private IAlvivanCallback mCallback;
    private Handler mEventHandler;

    /**
     * Running byte totals of accepted video and audio data; loginRoom resets them to zero,
     * stopping does not.
     */
    private long mVideoSize;
    private long mAudioSize;

    /**
     * Starting at -1 means the first frame makes the counter 0, so the throttled log fires on
     * frame 0 and then on every 600th frame after it.
     */
    private int mAudioFrameCount;
    private int mVideoFrameCount;

    private String mUri;
    private String mCloudSessionId;
    private String mSourceUid;

    /**
     * Producer side is the engine callback and consumer side is the render task; take() blocks the
     * consumer until a frame arrives.
     */
    private LinkedBlockingQueue<FrameBean> mVideoFrameList = new LinkedBlockingQueue<>();
    private LinkedBlockingQueue<byte[]> mAudioFrameList = new LinkedBlockingQueue<>();

    private AsyncTask mCloudMirrorThread;
    private AsyncTask mCloudAudioThread;

    /**
     * These guards ensure each start notification and the audio render start are posted only once
     * per session; stopRenderInside resets them.
     */
    private volatile boolean isStartVideoMirrorActivity = false;
    private volatile boolean isStartAudioMirrorActivity = false;
    private volatile boolean isStartAudioRender = false;
    private boolean isSDKInitSuccess = false;

    private String mUserID;
    /**
     * Holds a room requested before init finished, so the init-ok event can join it later.
     */
    private String mRoomId;
    private boolean isMirroring;
    private ArrayList<String> mUserIds = new ArrayList<>();
    /**
     * Fixed-size staging buffer that regroups variable-length PCM callbacks into equal-sized
     * chunks before they are queued.
     */
    private ByteBuffer mAudioBuffer;
    private boolean isStartAudio;

    private static final int AUDIO_CHANNEL_IN_MONO = 1; // 单声道
    private static final int AUDIO_CHANNEL_IN_STEREO = 2; // 双声道

    // 测试保存音频
    private final boolean testAudio = false;
    private String mTestAudioPath = "sdcard/yim_audio.pcm";
    private OutputStream mTestOutStream = null;

    public AlvivanMirror() {
        // The handler is bound to the main looper, so start notifications and startAudioRender run
        // on the main thread no matter which engine thread raised them.
        mEventHandler = new Handler(Looper.getMainLooper());
        mVideoSize = 0;
        mAudioSize = 0;
        mAudioFrameCount = -1;
        mVideoFrameCount = -1;
        // Counters reset here and again on every loginRoom.
        mAudioBuffer = ByteBuffer.allocate(1920);
    }

    /**
     * Success is not known when this returns: isSDKInitSuccess only becomes true when the engine
     * reports event 0 to mCallBackInterface. Each failure stage reports its own error code to the
     * callback.
     */
    public void initSDK(Context context, String appKey, String appSecret, String soPath, String userID) {
        isSDKInitSuccess = false;
        // Drops any room left pending from an earlier init, so only a loginRoom made after this
        // call is replayed.
        mRoomId = null;
        mUserID = userID;
        try {
            boolean init = AlviVanManager.Init(context, soPath);
            if (!init) {
                notifyError(AlvivanError.ERROR_INIT_SO_INVALID);
                return;
            }
        } catch (Error error) {
            LeLog.w(TAG, error);
            notifyError(AlvivanError.ERROR_INIT_SO_LOAD_FAILED);
            return;
        }
        NativeEngine.setServerMode(RTC_XX_SERVER);
        api.setLogLevel(40, 40);
        // The callback must be registered before init, because the init result is delivered
        // through it.
        api.SetCallback(mCallBackInterface);
        // The engine is uninitialized before each init, so a repeated initSDK call runs init on an
        // uninitialized engine.
        api.unInit();
        int code = api.init(appKey, appSecret, RTC_XX_SERVER, "");
        LeLog.i(TAG, "initSDK code:" + code);
        if (code != 0) {
            notifyError(AlvivanError.ERROR_INIT_PARAMETER_INVALID);
        }
    }

    /**
     * Also used with code 0 by the init-ok event to signal success; with no callback set the code
     * is only logged.
     */
    private void notifyError(int errorCode) {
        if (mCallback == null) {
            LeLog.i(TAG, "notifyError ignore " + errorCode);
        } else {
            LeLog.i(TAG, "notifyError " + errorCode);
            mCallback.onError(errorCode);
        }
    }

    /**
     * Before init succeeds this just records the room and returns; the init-ok event then calls it
     * again with the saved id.
     */
    public void loginRoom(String roomId) {
        if (!isSDKInitSuccess) {
            mRoomId = roomId;
            return;
        }
        ((Buffer) mAudioBuffer).clear();
        ((Buffer) mAudioBuffer).rewind();
        LeLog.i(TAG, "loginRoom:" + roomId + "/" + mUserID);
        isTerm = false;
        mAudioSize = 0;
        mVideoSize = 0;
        mAudioFrameCount = -1;
        mVideoFrameCount = -1;
        // TCP mode is turned on only for one exact manufacturer and model pair; every other device
        // uses the default set below.
        if ("mtk".equalsIgnoreCase(Build.MANUFACTURER) && "mt5861".equalsIgnoreCase(Build.MODEL)) {
            api.setTCPMode(true);
        } else {
            api.setTCPMode(false);
        }
        api.setAutoSendStatus(true);
        // The speaker stays muted until the join-ok event unmutes it.
        api.setSpeakerMute(true);
        api.setReleaseMicWhenMute(true);
        // Registers the pre-decode video and remote PCM callbacks that feed receiveVideoFrame and
        // receiveAudioFrame.
        api.setVideoPreDecodeCallbackEnable(mVideoFrameCallback, false);
        api.setPcmCallbackEnable(mAudioFrameCallback, 1, false, 44100, 2);
        api.setVBR(true);
        api.joinChannelSingleMode(mUserID, roomId, 3, true);
    }

    public void logout() {
        // Does nothing unless a session was created by a successful join.
        if (TextUtils.isEmpty(mSession)) {
            LeLog.i(TAG, "logout ignore, mSession is null");
        } else {
            isTerm = true;
            api.leaveChannelAll();
            // stopRenderInside repeats the term flag and channel leave, then performs the full
            // teardown.
            stopRenderInside();
        }
    }

    /**
     * PCM is copied, counted, and then cut into chunks the size of mAudioBuffer's capacity.
     * Example with capacity 1920, 500 bytes already pending (1420 free) and a 5000-byte frame:
     * 1420 bytes complete one chunk and readIndex becomes 1420; leftCount = 3580 / 1920 = 1, so
     * one more full chunk is sent and readIndex becomes 3340; the last 1660 bytes stay in the
     * buffer.
     */
    private void receiveAudioFrame(byte[] originData) {
        mAudioFrameCount++;
        if (isTerm) {
            if (mAudioFrameCount % FRAME_INTERVAL == 0) {
                LeLog.i(TAG, "receiveAudioFrame ignore, session is term");
            }
        } else if (originData == null || originData.length == 0) {
            if (mAudioFrameCount % FRAME_INTERVAL == 0) {
                LeLog.i(TAG, "receiveAudioFrame ignore, invalid frame");
            }
        } else {
            if (mAudioFrameCount % FRAME_INTERVAL == 0) {
                LeLog.i(TAG, "receiveAudioFrame  isStartAudio:" + isStartAudio + "  isStartAudioRender: " + isStartAudioRender);
            }
            // The engine's array is copied because the bytes are kept in the buffer and queue
            // after the callback returns.
            byte[] tmpData = new byte[originData.length];
            System.arraycopy(originData, 0, tmpData, 0, tmpData.length);
            mAudioSize += tmpData.length;
            // Audio arriving before the first video frame is counted in mAudioSize but not
            // buffered or queued.
            if (isStartAudioRender) {
                int space = mAudioBuffer.remaining();
                int readIndex = 0;
                // A strictly smaller frame is only appended; a frame that exactly fills the free
                // space takes the else branch and is sent at once.
                if (tmpData.length < space) {
                    mAudioBuffer.put(tmpData, 0, tmpData.length);
                } else {
                    mAudioBuffer.put(tmpData, readIndex, space);
                    readIndex += space;
                    ((Buffer) mAudioBuffer).flip();
                    byte[] audioData = new byte[mAudioBuffer.capacity()];
                    mAudioBuffer.get(audioData);
                    inputAudio(audioData);
                    // clear buffer
                    ((Buffer) mAudioBuffer).clear();
                    ((Buffer) mAudioBuffer).rewind();
                    // Integer division counts only whole chunks; the remainder is kept by the
                    // final put below.
                    int leftCount = (tmpData.length - readIndex) / mAudioBuffer.capacity();
                    for (int i = 0; i < leftCount; i++) {
                        ((Buffer) mAudioBuffer).clear();
                        ((Buffer) mAudioBuffer).rewind();
                        mAudioBuffer.put(tmpData, readIndex, mAudioBuffer.capacity());
                        readIndex += mAudioBuffer.capacity();
                        ((Buffer) mAudioBuffer).flip();
                        audioData = new byte[mAudioBuffer.capacity()];
                        mAudioBuffer.get(audioData);
                        inputAudio(audioData);
                        // clear buffer
                        ((Buffer) mAudioBuffer).clear();
                        ((Buffer) mAudioBuffer).rewind();
                    }
                    if (readIndex < tmpData.length) {
                        mAudioBuffer.put(tmpData, readIndex, tmpData.length - readIndex);
                    }
                }
            }
        }
    }


    /**
     * Chunks are queued only while the audio task is running, so chunks produced after a stop are
     * not queued. The audio-start notification is triggered by the first chunk.
     */
    private void inputAudio(byte[] frame) {
        if (isStartAudio) {
            mAudioFrameList.offer(frame);
        }
        if (mTestOutStream != null) {
            try {
                mTestOutStream.write(frame);
            } catch (Exception e) {
                LeLog.w(TAG, e);
            }
        }
        // Guarded by isStartAudioMirrorActivity, so onAudioStart is posted once per session.
        startAudioMirrorActivity();
    }


    /**
     * pts arrives already multiplied by 1000 by mVideoFrameCallback. A frame that begins with
     * parameter sets is split so the parameter sets and the IDR slice are queued as two FrameBeans
     * with the same pts.
     */
    private void receiveVideoFrame(byte[] tmpData, long pts) {
        mVideoFrameCount++;
        if (isTerm) {
            if (mVideoFrameCount % FRAME_INTERVAL == 0) {
                LeLog.i(TAG, "receiveVideoFrame ignore, session is term");
            }
        } else if (tmpData == null || tmpData.length == 0) {
            if (mVideoFrameCount % FRAME_INTERVAL == 0) {
                LeLog.i(TAG, "receiveVideoFrame ignore, invalid frame");
            }
        } else {
            mVideoSize += tmpData.length;
            byte[] frame = new byte[tmpData.length];
            System.arraycopy(tmpData, 0, frame, 0, frame.length);
            int frameType = CodecUtils.getFrameType(frame);
            if (mVideoFrameCount % FRAME_INTERVAL == 0) {
                LeLog.i(TAG, "receiveVideoFrame " + frameType);
            }
            // frame starting with sps/pps, followed by the I frame
            if (frameType == 7) {
                // If no third start code is found this returns 0, so spspps is empty and the whole
                // frame becomes the IDR bean.
                int iPosition = findIPosition(frame);
                // spspps
                byte[] spspps = new byte[iPosition];
                System.arraycopy(frame, 0, spspps, 0, iPosition);

                // idr
                byte[] IDR = new byte[frame.length - iPosition];
                System.arraycopy(frame, iPosition, IDR, 0, IDR.length);

                FrameBean spsBean = new FrameBean(spspps, pts);
                mVideoFrameList.offer(spsBean);

                FrameBean iBean = new FrameBean(IDR, pts);
                mVideoFrameList.offer(iBean);
            } else {
                FrameBean videoFrameBean = new FrameBean(frame, pts);
                mVideoFrameList.offer(videoFrameBean);
            }
            // The first valid video frame starts the audio pipeline, which keeps audio from
            // running ahead of video.
            if (!isStartAudioRender) {
                isStartAudioRender = true;
                toStartAudioRender();// prepare ok, start render
            }
        }
    }


    private void toStartAudioRender() {
        LeLog.i(TAG, "toStartAudioRender");
        mEventHandler.post(new Runnable() {
            @Override
            public void run() {
                startAudioRender();
            }
        });
    }

    private void startVideoMirrorActivity() {
        if (!isStartVideoMirrorActivity) {
            LeLog.i(TAG, " startVideoMirrorActivity");
            isStartVideoMirrorActivity = true;
            mEventHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The session id is a timestamp-based string created on the main thread;
                    // onAudioStart checks it, so it only reports once this has run.
                    mSession = "yim-" + System.currentTimeMillis();
                    if (mCallback != null) {
                        mCallback.onVideoStart(mSession, mUri, mSourceUid, mCloudSessionId);
                    }
                }
            });
        }
    }

    private void startAudioMirrorActivity() {
        if (!isStartAudioMirrorActivity) {
            LeLog.i(TAG, " startAudioMirrorActivity");
            isStartAudioMirrorActivity = true;
            mEventHandler.post(new Runnable() {
                @Override
                public void run() {
                    // If the session id is not yet set or no callback is registered, the
                    // audio-start notification is dropped, and the guard flag still stays set.
                    if (!TextUtils.isEmpty(mSession) && mCallback != null) {
                        mCallback.onAudioStart(mSession, mUri, mSourceUid, mCloudSessionId);
                    }
                }
            });
        }
    }

    // position of the third start code, where the I frame begins
    private int findIPosition(byte[] frame) {
        // isHead returns -1 when no start code is at i; otherwise its result is used as the step
        // past the start code. Example: start codes at 0, 14 and 22 make this return 22, the first
        // byte of the third unit's start code.
        for (int i = 0, count = 0; i < frame.length; ) {
            int head = CodecUtils.isHead(frame, i);
            if (head == -1) {
                i += 1;
            } else if (++count == 3) {
                return i;
            } else {
                i += head;
            }
        }
        LeLog.w(TAG, "findIPosition failed \n" + Arrays.toString(frame));
        return 0;
    }

    @Deprecated
    public void term(String userID) {
        LeLog.i("term", " termInside");
        stopRenderInside();
    }

    public void setAlvivanCallback(IAlvivanCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Runs on the main thread through toStartAudioRender. Any earlier audio task is cancelled
     * first, so only one consumer drains mAudioFrameList.
     */
    private void startAudioRender() {
        LeLog.i(TAG, "startAudioRender");
        if (mCloudAudioThread != null) {
            try {
                mCloudAudioThread.cancel(true);
            } catch (Exception e) {
                LeLog.w(TAG, e);
            }
            mCloudAudioThread = null;
        }
        isStartAudio = true;
        mCloudAudioThread = AsyncManager.getInstance().exeRunnable(new Runnable() {
            @Override
            public void run() {
                // take() blocks when the queue is empty; stopRenderInside clears isStartAudio and
                // cancels with interrupt, and the interrupt ends the loop, so a cancelled task stops
                // even when a new start has set the flag again.
                while (isStartAudio) {
                    try {
                        byte[] data = mAudioFrameList.take();
                        mCallback.onReceiveAudioFrame(mSession, data);
                    } catch (InterruptedException e) {
                        LeLog.w(TAG, "startAudioRender Interrupted");
                        break;
                    } catch (Exception e) {
                        LeLog.w(TAG, e);
                    }
                }
                LeLog.i(TAG, "startAudioRender mCloudMirrorThread run end");
            }
        }, null);
    }

    /**
     * The session and type arguments are not used. A previous video task is cancelled before a new
     * consumer loop is started on mVideoFrameList.
     */
    public void startRender(String session, int type) {
        LeLog.i(TAG, "startRender");
        if (mCloudMirrorThread != null) {
            try {
                mCloudMirrorThread.cancel(true);
            } catch (Exception e) {
                LeLog.w(TAG, e);
            }
            mCloudMirrorThread = null;
        }
        isMirroring = true;
        mCloudMirrorThread = AsyncManager.getInstance().exeRunnable(new Runnable() {
            @Override
            public void run() {
                // Same exit path as the audio loop: the flag is cleared, then the blocking take()
                // is interrupted by cancel(true).
                while (isMirroring) {
                    try {
                        FrameBean frameBean = mVideoFrameList.take();
                        mCallback.onReceiveVideoFrame(mSession, frameBean);
                    } catch (InterruptedException e) {
                        LeLog.w(TAG, "startRender Interrupted");
                        break;
                    } catch (Exception e) {
                        LeLog.w(TAG, "startRender " + e);
                    }
                }
                LeLog.i(TAG, "startRender mCloudMirrorThread run end " + isMirroring);
            }
        }, null);
    }

    /**
     * Synchronized, and it acts only when the given session matches the current one, so a stale
     * session id cannot stop a newer session.
     */
    public synchronized void stopRender(String session, int type) {
        if (session == null) {
            LeLog.i(TAG, "stopRender ignore, should be stopped");
        } else if (!TextUtils.equals(session, mSession)) {
            LeLog.i(TAG, "stopRender ignore," + session + "/" + this.mSession);
        } else {
            LeLog.i(TAG, "stopRender " + session + "/" + type);
            stopRenderInside();
        }
    }

    /**
     * Returns early when no session exists, which also makes repeated calls (logout, member leave,
     * release) harmless after the first.
     */
    private void stopRenderInside() {
        if (mSession == null) {
            LeLog.i(TAG, "stopRenderInside ignore, should be stopped");
            return;
        }
        LeLog.i(TAG, "stopRenderInside");
        isTerm = true;
        api.leaveChannelAll();
        api.setVideoPreDecodeCallbackEnable(null, false);
        // Passing null unregisters both frame callbacks so no more frames reach this object.
        api.setPcmCallbackEnable(null, 1, false, 44100, 12);

        if (mCallback != null) {
            mCallback.onVideoStop(mSession);
            mCallback.onAudioStop(mSession);
        }

        // These flags must be cleared so the next session can post its start notifications and
        // restart the audio render.
        isStartVideoMirrorActivity = false;
        isStartAudioMirrorActivity = false;
        isStartAudioRender = false;

        isMirroring = false;
        isStartAudio = false;

        // Cancelling with true interrupts a consumer blocked in take().
        if (mCloudMirrorThread != null) {
            mCloudMirrorThread.cancel(true);
            mCloudMirrorThread = null;
        }
        if (mCloudAudioThread != null) {
            mCloudAudioThread.cancel(true);
            mCloudAudioThread = null;
        }
        if (mTestOutStream != null) {
            try {
                mTestOutStream.flush();
                mTestOutStream.close();
                mTestOutStream = null;
            } catch (Exception e) {
                LeLog.w(TAG, e);
            }
        }

        // Queued frames from this session are discarded so the next session starts with empty
        // queues.
        mVideoFrameList.clear();
        mAudioFrameList.clear();
        mSession = null;
    }

    public long getVideoSize() {
        return mVideoSize;
    }

    public long getAudioSize() {
        return mAudioSize;
    }

    public void setUri(String uri) {
        this.mUri = uri;
    }

    public void setCloudSessionId(String cloudSessionId) {
        this.mCloudSessionId = cloudSessionId;
    }

    public void setSourceUid(String sourceUid) {
        this.mSourceUid = sourceUid;
    }

    /**
     * Engine events drive the session state: init ok replays a pending room, init failure and join
     * failure are reported as error codes, and join ok unmutes the speaker and announces video
     * start.
     */
    private AlviVanCallBackInterface mCallBackInterface = new AlviVanCallBackInterface() {

        @Override
        public void onEvent(int eventType, int iError, String strRoomID, Object objInfo) {
            LeLog.i(TAG, "onEvent event:" + AlvivanFormat.getEvent(eventType) + ", error:" + AlvivanFormat.getError(iError) + ", room:" + strRoomID + ",param:" + objInfo);
            switch (eventType) {
                case 0: // init ok
                    isSDKInitSuccess = true;
                    notifyError(AlvivanError.ERROR_INIT_SUCCESS);
                    // Replays the room saved by a loginRoom call made before init finished.
                    if (!TextUtils.isEmpty(mRoomId)) {
                        loginRoom(mRoomId);
                    }
                    break;
                case 1: // init failed
                    isSDKInitSuccess = false;
                    notifyError(AlvivanError.ERROR_INIT_FAILED);
                    break;
                case 2: // join ok
                    api.setSpeakerMute(false);
                    startVideoMirrorActivity();
                    break;
                case 3: // join failed
                    notifyError(AlvivanError.ERROR_JOIN_ROOM_FAILED);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestRestAPI(int requestID, int iErrorCode, String strQuery, String strResult) {

        }

        @Override
        public void onMemberChange(String strRoomID, MemberChange[] arrMemberChange, boolean isUpdate) {
            LeLog.i(TAG, "onMemberChange memberChanges size=" + (arrMemberChange == null ? 0 : arrMemberChange.length));
            String currentUserId = "";
            if (!TextUtils.isEmpty(currentUserId)) {
                if (!mUserIds.contains(currentUserId)) {
                    mUserIds.add(currentUserId);
                }
            }
            if (arrMemberChange != null && arrMemberChange.length == 1) {
                if (!arrMemberChange[0].isJoin && !arrMemberChange[0].userID.equals(mUserID)) {
                    LeLog.i(TAG, "onMemberChange stop the user id  " + arrMemberChange[0].userID
                            + "  mUserID " + mUserID);
                    stopRenderInside();
                }
            }
        }

        @Override
        public void onBroadcast(int iBroadcastType, String strFromUserID, String strToUserID, String strContent, String strData) {
        }

        @Override
        public void onAVStatistic(int type, String userID, int value) {

        }

    };


    private AlviVanVideoPreDecodeCallbackInterface mVideoFrameCallback = new AlviVanVideoPreDecodeCallbackInterface() {

        @Override
        public void onVideoPreDecode(String userID, byte[] frame, int type, long pts) {
            // The engine pts is multiplied by 1000 before it is queued with the frame.
            receiveVideoFrame(frame, pts * 1000);
        }
    };
    private AlviVanCallBackInterfacePcm mAudioFrameCallback = new AlviVanCallBackInterfacePcm() {

        @Override
        public void onPcmDataRemote(int nPlayFsMs, int nStreamIDs, int nPlayChannelMask, byte[] bytArrPcm) {
            receiveAudioFrame(bytArrPcm);
        }

        @Override
        public void onPcmDataRecord(int nPlayFsMs, int nStreamIDs, int nPlayChannelMask, byte[] bytArrPcm) {
        }

        @Override
        public void onPcmDataMix(int nPlayFsMs, int nStreamIDs, int nPlayChannelMask, byte[] bytArrPcm) {

        }
    };

    public boolean isSDKInitSuccess() {
        return isSDKInitSuccess;
    }

    /**
     * Stops any live session, then uninitializes the engine, catching every Throwable so release
     * never throws to the caller.
     */
    public void release() {
        try {
            stopRenderInside();
            api.unInit();
        } catch (Exception e) {
            LeLog.w(TAG, e);
        } catch (Error error) {
            LeLog.w(TAG, error);
        } catch (Throwable throwable) {
            LeLog.w(TAG, throwable);
        }
    }
}
