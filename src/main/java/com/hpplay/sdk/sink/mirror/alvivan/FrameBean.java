package com.hpplay.sdk.sink.mirror.alvivan;

/**
 * One video frame and its timestamp; AlvivanImpl forwards both fields unchanged.
 */
public class FrameBean {
    public byte[] frame;
    public long pts;

    public FrameBean(byte[] frame, long pts) {
        this.frame = frame;
        this.pts = pts;
    }
}
