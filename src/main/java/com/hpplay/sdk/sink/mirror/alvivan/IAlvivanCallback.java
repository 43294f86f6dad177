package com.hpplay.sdk.sink.mirror.alvivan;

/**
 * Receives events from the mirror side. AlvivanImpl passes the four start strings on in the same
 * order they arrive.
 */
public interface IAlvivanCallback {
    void onError(int errorCode);

    void onVideoStart(String session, String uri, String sourceUid, String cloudSessionId);

    void onAudioStart(String session, String uri, String sourceUid, String cloudSessionId);

    void onReceiveVideoFrame(String session, FrameBean frameBean);

    void onReceiveAudioFrame(String session, byte[] data);

    void onVideoStop(String session);

    void onAudioStop(String session);
}
