/*
 * Integer codes that the host and AlvivanImpl agree on; the three groups occupy separate ranges
 * (1000–1007, 1400–1402, 1800–1806), so a code never belongs to two groups.
 */
package com.hpplay.sdk.sink.mirror.alvivan;

/**
 * ACTION_* go to performAction, OPTION_* to getOption, and CALLBACK_* are the codes AlvivanImpl
 * reports.
 */
public class AlvivanConstants {
    /**
     * performAction reads five of its arguments for this action, at indices 0 to 3 and 5, so
     * callers pass at least six.
     */
    public static final int ACTION_INIT = 1000;
    public static final int ACTION_LOGIN = 1001;
    public static final int ACTION_LOGOUT = 1002;
    public static final int ACTION_CALL = 1003;
    public static final int ACTION_TERM = 1004;
    public static final int ACTION_START_RENDER = 1005;
    public static final int ACTION_STOP_RENDER = 1006;
    public static final int ACTION_RELEASE = 1007;
    public static final int CALLBACK_VIDEO_START = 1800;
    public static final int CALLBACK_AUDIO_START = 1801;
    public static final int CALLBACK_VIDEO_FRAME = 1802;
    public static final int CALLBACK_AUDIO_FRAME = 1803;
    public static final int CALLBACK_VIDEO_STOP = 1804;
    public static final int CALLBACK_AUDIO_STOP = 1805;
    public static final int CALLBACK_ERROR = 1806;
    public static final int OPTION_VIDEO_SIZE = 1400;
    public static final int OPTION_AUDIO_SIZE = 1401;
    public static final int OPTION_INIT_SDK_STATUS = 1402;

    public AlvivanConstants() {
    }
}
