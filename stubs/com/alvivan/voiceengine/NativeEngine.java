/*
 * Stand-in for the vendor's native voice/video engine, which cannot be had here: only what this
 * plug-in calls, so its code runs. The host example and the tests play the remote caster with it.
 */
package com.alvivan.voiceengine;

public class NativeEngine {
    public static int serverMode;

    public static void setServerMode(int mode) {
        serverMode = mode;
    }
}
