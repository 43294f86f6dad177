/*
 * Stand-in for the vendor's native voice/video engine, which cannot be had here: only what this
 * plug-in calls, so its code runs. The host example and the tests play the remote caster with it.
 */
package com.alvivan.voiceengine.mgr;

import android.content.Context;

import java.io.File;

public class AlviVanManager {
    public static Context context;

    public static void Init(Context ctx) {
        context = ctx;
    }

    /**
     * Loads the engine library: false for an empty path, UnsatisfiedLinkError when no file is
     * there, as loading a missing library does.
     */
    public static boolean Init(Context ctx, String soPath) {
        if (soPath == null || soPath.isEmpty()) {
            return false;
        }
        if (!new File(soPath).isFile()) {
            throw new UnsatisfiedLinkError("no library at " + soPath);
        }
        context = ctx;
        return true;
    }
}
