/*
 * Stand-in for the vendor's native voice/video engine, which cannot be had here: only what this
 * plug-in calls, so its code runs. The host example and the tests play the remote caster with it.
 */
package com.alvivan.voiceengine;

import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for the engine and its cloud room. It answers init and join on the main looper, as the
 * engine answers on its own thread, and keeps what was registered so that a caller can play the
 * remote side through those callbacks.
 */
public class api {
    public static AlviVanCallBackInterface callback;
    public static AlviVanVideoPreDecodeCallbackInterface videoCallback;
    public static AlviVanCallBackInterfacePcm pcmCallback;
    public static boolean initialised;
    public static String room;
    public static int logLevel;
    public static boolean tcpMode;
    public static boolean autoSendStatus;
    public static boolean speakerMute;
    public static boolean releaseMicWhenMute;
    public static boolean vbr;

    public static void setLogLevel(int consoleLevel, int fileLevel) {
        logLevel = consoleLevel;
    }

    public static void SetCallback(AlviVanCallBackInterface cb) {
        callback = cb;
    }

    public static void unInit() {
        initialised = false;
        room = null;
    }

    /**
     * Non-zero at once for an empty appKey; otherwise event 0 (init ok) follows, or event 1 (init
     * failed) for an empty appSecret.
     */
    public static int init(String appKey, String appSecret, int serverMode, String serverZone) {
        if (appKey == null || appKey.isEmpty()) {
            return -2;
        }
        initialised = appSecret != null && !appSecret.isEmpty();
        report(initialised ? 0 : 1, initialised ? 0 : -11, "");
        return 0;
    }

    public static void setTCPMode(boolean enable) {
        tcpMode = enable;
    }

    public static void setAutoSendStatus(boolean enable) {
        autoSendStatus = enable;
    }

    public static void setSpeakerMute(boolean mute) {
        speakerMute = mute;
    }

    public static void setReleaseMicWhenMute(boolean enable) {
        releaseMicWhenMute = enable;
    }

    public static void setVideoPreDecodeCallbackEnable(AlviVanVideoPreDecodeCallbackInterface cb, boolean needDecodeAndRender) {
        videoCallback = cb;
    }

    public static void setPcmCallbackEnable(AlviVanCallBackInterfacePcm cb, int flag, boolean outputToSpeaker, int sampleRate, int channels) {
        pcmCallback = cb;
    }

    public static void setVBR(boolean enable) {
        vbr = enable;
    }

    /**
     * Event 2 (join ok) follows for a named room, event 3 (join failed) for an empty one.
     */
    public static void joinChannelSingleMode(String userID, String roomID, int userRole, boolean checkRoomExist) {
        boolean ok = initialised && roomID != null && !roomID.isEmpty();
        room = ok ? roomID : null;
        report(ok ? 2 : 3, ok ? 0 : -6, roomID);
    }

    public static void leaveChannelAll() {
        room = null;
    }

    private static void report(final int event, final int error, final String roomID) {
        final AlviVanCallBackInterface cb = callback;
        if (cb != null) {
            new Handler(Looper.getMainLooper()).post(() -> cb.onEvent(event, error, roomID, null));
        }
    }
}
