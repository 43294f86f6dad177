/*
 * Passes each info or warning message, and a warning's throwable, straight to the matching
 * android.util.Log call under the same tag.
 */
package com.hpplay.common.log;

import android.util.Log;

/**
 * Writes the plug-in's log lines to android.util.Log.
 */
public class LeLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void w(String tag, Throwable throwable) {
        Log.w(tag, throwable);
    }
}
