/*
 * Turns numeric codes into readable names for log output. getError covers result codes, which are
 * zero or negative, and getEvent covers event codes, which are zero or positive; both are
 * stateless static lookups. A code with no case in either table comes back as its decimal text, so
 * neither method ever returns null and an unmapped code still shows up in a log.
 */
package com.hpplay.sdk.sink.mirror.alvivan;

/**
 * Only static methods are used; the public constructor has no state to set up.
 */
public class AlvivanFormat {
    public AlvivanFormat() {
    }

    /**
     * The group after ERROR_ follows the hundreds digit: -201 to -205 are REC_, -301 and -302
     * GRABMIC_, -401 to -404 INVITEMIC_ and -501 CAMERA_, while -1 to -15 and -100 to -109 share
     * no group prefix.
     */
    public static String getError(int code) {
        // Cases are not in numeric order; a Java int switch matches by value, so their order has
        // no effect and a new code can go anywhere, but a label used twice will not compile.
        switch (code) {
            // -1000 is a listed code with its own name, unlike other unlisted values such as -999,
            // which fall through to the default and come back as "-999".
            case -1000:
                return "ALVIVAN_ERROR_UNKNOWN";
            case -1:
                return "ALVIVAN_ERROR_API_NOT_SUPPORTED";
            // Success is 0 here; the same 0 passed to getEvent yields ALVIVAN_EVENT_INIT_OK, so
            // the caller must pick the method that matches where the code came from.
            case 0:
                return "ALVIVAN_SUCCESS";
            case -109:
                return "ALVIVAN_ERROR_SEND_MESSAGE_FAIL";
            case -108:
                return "ALVIVAN_ERROR_USER_ABORT";
            case -107:
                return "ALVIVAN_ERROR_QUERY_RESTAPI_FAIL";
            case -106:
                return "ALVIVAN_ERROR_SERVER_INTER_ERROR";
            case -105:
                return "ALVIVAN_ERROR_NETWORK_ERROR";
            case -104:
                return "ALVIVAN_ERROR_SERVER_INVALID";
            case -103:
                return "ALVIVAN_ERROR_ILLEGAL_SDK";
            case -102:
                return "ALVIVAN_ERROR_STOP_FAILED";
            // The GRABMIC and INVITEMIC blocks stop at their last listed value, so -303 or -405
            // hit the default and return their digits.
            case -301:
                return "ALVIVAN_ERROR_GRABMIC_FULL";
            case -302:
                return "ALVIVAN_ERROR_GRABMIC_HASEND";
            case -401:
                return "ALVIVAN_ERROR_INVITEMIC_NOUSER";
            case -402:
                return "ALVIVAN_ERROR_INVITEMIC_OFFLINE";
            case -403:
                return "ALVIVAN_ERROR_INVITEMIC_REJECT";
            case -404:
                return "ALVIVAN_ERROR_INVITEMIC_TIMEOUT";
            case -501:
                return "ALVIVAN_ERROR_CAMERA_OPEN_FAILED";
            case -101:
                return "ALVIVAN_ERROR_START_FAILED";
            case -100:
                return "ALVIVAN_ERROR_MEMORY_OUT";
            case -15:
                return "ALVIVAN_ERROR_API_NOT_ALLOWED";
            case -14:
                return "ALVIVAN_ERROR_DEVICE_NOT_VALID";
            case -13:
                return "ALVIVAN_ERROR_BE_KICK";
            case -12:
                return "ALVIVAN_ERROR_NOT_IN_CHANNEL";
            case -11:
                return "ALVIVAN_ERROR_TOKEN_ERROR";
            case -10:
                return "ALVIVAN_ERROR_TOO_MANY_CHANNELS";
            case -9:
                return "ALVIVAN_ERROR_WRONG_CHANNEL_MODE";
            case -8:
                return "ALVIVAN_ERROR_NOT_ALLOWED_MOBILE_NETWROK";
            case -7:
                return "ALVIVAN_ERROR_WRONG_STATE";
            case -6:
                return "ALVIVAN_ERROR_CHANNEL_NOT_EXIST";
            case -5:
                return "ALVIVAN_ERROR_CHANNEL_EXIST";
            case -4:
                return "ALVIVAN_ERROR_NOT_INIT";
            case -3:
                return "ALVIVAN_ERROR_ALREADY_INIT";
            case -2:
                return "ALVIVAN_ERROR_INVALID_PARAM";
            // The REC block -201 to -205 is contiguous; -200 and -206 are not listed.
            case -201:
                return "ALVIVAN_ERROR_REC_INIT_FAILED";
            case -202:
                return "ALVIVAN_ERROR_REC_NO_PERMISSION";
            case -203:
                return "ALVIVAN_ERROR_REC_NO_DATA";
            case -204:
                return "ALVIVAN_ERROR_REC_OTHERS";
            case -205:
                return "ALVIVAN_ERROR_REC_PERMISSION_UNDEFINED";
            // Any positive code lands here, since every listed result code is zero or negative:
            // getError(5) returns "5". String concatenation keeps the minus sign, so
            // getError(-110) returns "-110".
            default:
                return "" + code;
        }
    }

    /**
     * Event codes fall into blocks 0–75, 200–220, 300–308, 400–401, 500 and 1000, with holes
     * inside the blocks; a hole is not an error and simply prints as its number.
     */
    public static String getEvent(int code) {
        // No negative case exists here, so a result code passed to this method, for example -2,
        // returns "-2" rather than a name.
        switch (code) {
            case 0:
                return "ALVIVAN_EVENT_INIT_OK";
            case 1:
                return "ALVIVAN_EVENT_INIT_FAILED";
            case 2:
                return "ALVIVAN_EVENT_JOIN_OK";
            case 3:
                return "ALVIVAN_EVENT_JOIN_FAILED";
            case 4:
                return "ALVIVAN_EVENT_LEAVED_ONE";
            case 5:
                return "ALVIVAN_EVENT_LEAVED_ALL";
            case 6:
                return "ALVIVAN_EVENT_PAUSED";
            case 7:
                return "ALVIVAN_EVENT_RESUMED";
            case 8:
                return "ALVIVAN_EVENT_SPEAK_SUCCESS";
            case 9:
                return "ALVIVAN_EVENT_SPEAK_FAILED";
            case 10:
                return "ALVIVAN_EVENT_RECONNECTING";
            case 11:
                return "ALVIVAN_EVENT_RECONNECTED";
            case 12:
                return "ALVIVAN_EVENT_REC_PERMISSION_STATUS";
            case 13:
                return "ALVIVAN_EVENT_BGM_STOPPED";
            case 14:
                return "ALVIVAN_EVENT_BGM_FAILED";
            // 15 has no case between 14 and 16, so getEvent(15) returns "15".
            case 16:
                return "ALVIVAN_EVENT_OTHERS_MIC_ON";
            case 17:
                return "ALVIVAN_EVENT_OTHERS_MIC_OFF";
            case 18:
                return "ALVIVAN_EVENT_OTHERS_SPEAKER_ON";
            case 19:
                return "ALVIVAN_EVENT_OTHERS_SPEAKER_OFF";
            case 20:
                return "ALVIVAN_EVENT_OTHERS_VOICE_ON";
            case 21:
                return "ALVIVAN_EVENT_OTHERS_VOICE_OFF";
            case 22:
                return "ALVIVAN_EVENT_MY_MIC_LEVEL";
            case 23:
                return "ALVIVAN_EVENT_MIC_CTR_ON";
            case 24:
                return "ALVIVAN_EVENT_MIC_CTR_OFF";
            case 25:
                return "ALVIVAN_EVENT_SPEAKER_CTR_ON";
            case 26:
                return "ALVIVAN_EVENT_SPEAKER_CTR_OFF";
            case 27:
                return "ALVIVAN_EVENT_LISTEN_OTHER_ON";
            case 28:
                return "ALVIVAN_EVENT_LISTEN_OTHER_OFF";
            case 29:
                return "ALVIVAN_EVENT_LOCAL_MIC_ON";
            case 30:
                return "ALVIVAN_EVENT_LOCAL_MIC_OFF";
            case 31:
                return "ALVIVAN_EVENT_LOCAL_SPEAKER_ON";
            case 32:
                return "ALVIVAN_EVENT_LOCAL_SPEAKER_OFF";
            case 33:
                return "ALVIVAN_EVENT_GRABMIC_START_OK";
            case 34:
                return "ALVIVAN_EVENT_GRABMIC_START_FAILED";
            case 35:
                return "ALVIVAN_EVENT_GRABMIC_STOP_OK";
            case 36:
                return "ALVIVAN_EVENT_GRABMIC_STOP_FAILED";
            case 37:
                return "ALVIVAN_EVENT_GRABMIC_REQUEST_OK";
            case 38:
                return "ALVIVAN_EVENT_GRABMIC_REQUEST_FAILED";
            case 39:
                return "ALVIVAN_EVENT_GRABMIC_REQUEST_WAIT";
            case 40:
                return "ALVIVAN_EVENT_GRABMIC_RELEASE_OK";
            case 41:
                return "ALVIVAN_EVENT_GRABMIC_RELEASE_FAILED";
            case 42:
                return "ALVIVAN_EVENT_GRABMIC_ENDMIC";
            case 43:
                return "ALVIVAN_EVENT_GRABMIC_NOTIFY_START";
            case 44:
                return "ALVIVAN_EVENT_GRABMIC_NOTIFY_STOP";
            case 45:
                return "ALVIVAN_EVENT_GRABMIC_NOTIFY_HASMIC";
            case 46:
                return "ALVIVAN_EVENT_GRABMIC_NOTIFY_NOMIC";
            case 47:
                return "ALVIVAN_EVENT_INVITEMIC_SETOPT_OK";
            case 48:
                return "ALVIVAN_EVENT_INVITEMIC_SETOPT_FAILED";
            case 49:
                return "ALVIVAN_EVENT_INVITEMIC_REQUEST_OK";
            case 50:
                return "ALVIVAN_EVENT_INVITEMIC_REQUEST_FAILED";
            case 51:
                return "ALVIVAN_EVENT_INVITEMIC_RESPONSE_OK";
            case 52:
                return "ALVIVAN_EVENT_INVITEMIC_RESPONSE_FAILED";
            case 53:
                return "ALVIVAN_EVENT_INVITEMIC_STOP_OK";
            case 54:
                return "ALVIVAN_EVENT_INVITEMIC_STOP_FAILED";
            case 55:
                return "ALVIVAN_EVENT_INVITEMIC_CAN_TALK";
            case 56:
                return "ALVIVAN_EVENT_INVITEMIC_CANNOT_TALK";
            case 57:
                return "ALVIVAN_EVENT_INVITEMIC_NOTIFY_CALL";
            case 58:
                return "ALVIVAN_EVENT_INVITEMIC_NOTIFY_ANSWER";
            case 59:
                return "ALVIVAN_EVENT_INVITEMIC_NOTIFY_CANCEL";
            case 60:
                return "ALVIVAN_EVENT_SEND_MESSAGE_RESULT";
            case 61:
                return "ALVIVAN_EVENT_MESSAGE_NOTIFY";
            // 62 and 63 are skipped, and after 67 the next case is 75, so 68 to 74 also print as
            // plain numbers.
            case 64:
                return "ALVIVAN_EVENT_KICK_RESULT";
            case 65:
                return "ALVIVAN_EVENT_KICK_NOTIFY";
            case 66:
                return "ALVIVAN_EVENT_FAREND_VOICE_LEVEL";
            case 67:
                return "ALVIVAN_EVENT_OTHERS_BE_KICKED";
            case 75:
                return "ALVIVAN_EVENT_SWITCH_OUTPUT";
            // In the 200 block, 201 to 203 have no case; 204 to 220 are contiguous.
            case 200:
                return "ALVIVAN_EVENT_OTHERS_VIDEO_ON";
            case 204:
                return "ALVIVAN_EVENT_MASK_VIDEO_BY_OTHER_USER";
            case 205:
                return "ALVIVAN_EVENT_RESUME_VIDEO_BY_OTHER_USER";
            case 206:
                return "ALVIVAN_EVENT_MASK_VIDEO_FOR_USER";
            case 207:
                return "ALVIVAN_EVENT_RESUME_VIDEO_FOR_USER";
            case 208:
                return "ALVIVAN_EVENT_OTHERS_VIDEO_SHUT_DOWN";
            case 209:
                return "ALVIVAN_EVENT_OTHERS_VIDEO_INPUT_START";
            case 210:
                return "ALVIVAN_EVENT_OTHERS_VIDEO_INPUT_STOP";
            case 211:
                return "ALVIVAN_EVENT_MEDIA_DATA_ROAD_PASS";
            case 212:
                return "ALVIVAN_EVENT_MEDIA_DATA_ROAD_BLOCK";
            case 213:
                return "ALVIVAN_EVENT_QUERY_USERS_VIDEO_INFO";
            case 214:
                return "ALVIVAN_EVENT_SET_USERS_VIDEO_INFO";
            case 215:
                return "ALVIVAN_EVENT_LOCAL_VIDEO_INPUT_START";
            case 216:
                return "ALVIVAN_EVENT_LOCAL_VIDEO_INPUT_STOP";
            case 217:
                return "ALVIVAN_EVENT_START_PUSH";
            case 218:
                return "ALVIVAN_EVENT_SET_PUSH_MIX";
            case 219:
                return "ALVIVAN_EVENT_ADD_PUSH_MIX_USER";
            case 220:
                return "ALVIVAN_EVENT_OTHER_SET_PUSH_MIX";
            // 300 to 308 are contiguous; 309 up to 399 fall to the default.
            case 300:
                return "ALVIVAN_EVENT_OTHERS_DATA_ERROR";
            case 301:
                return "ALVIVAN_EVENT_OTHERS_NETWORK_BAD";
            case 302:
                return "ALVIVAN_EVENT_OTHERS_BLACK_FULL";
            case 303:
                return "ALVIVAN_EVENT_OTHERS_GREEN_FULL";
            case 304:
                return "ALVIVAN_EVENT_OTHERS_BLACK_BORDER";
            case 305:
                return "ALVIVAN_EVENT_OTHERS_GREEN_BORDER";
            case 306:
                return "ALVIVAN_EVENT_OTHERS_BLURRED_SCREEN";
            case 307:
                return "ALVIVAN_EVENT_OTHERS_ENCODER_ERROR";
            case 308:
                return "ALVIVAN_EVENT_OTHERS_DECODER_ERROR";
            // Only 400 and 401 exist in this block, and 500 is the single case in the next one.
            case 400:
                return "ALVIVAN_EVENT_CAMERA_DEVICE_CONNECT";
            case 401:
                return "ALVIVAN_EVENT_CAMERA_DEVICE_DISCONNECT";
            case 500:
                return "ALVIVAN_EVENT_VIDEO_ENCODE_PARAM_REPORT";
            // 1000 is the highest listed event; 1001 and above go to the default.
            case 1000:
                return "ALVIVAN_EVENT_EOF";
            // Same fallback as getError: getEvent(999) returns "999", giving a non-null string for
            // every input.
            default:
                return "" + code;
        }
    }
}
