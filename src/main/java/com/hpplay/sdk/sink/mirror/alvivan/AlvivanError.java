package com.hpplay.sdk.sink.mirror.alvivan;

/**
 * Error codes for onError. AlvivanImpl passes them on as CALLBACK_ERROR, with the code as the only
 * argument.
 */
public class AlvivanError {
    public static final int ERROR_INIT_SUCCESS = 0;
    public static final int ERROR_INIT_SO_INVALID = 100;
    public static final int ERROR_INIT_SO_LOAD_FAILED = 101;
    public static final int ERROR_INIT_PARAMETER_INVALID = 102;
    public static final int ERROR_INIT_FAILED = 103;
    public static final int ERROR_JOIN_ROOM_FAILED = 201;
    public static final int ERROR_RECEIVE_TIMEOUT = 301;

    public AlvivanError() {
    }
}
