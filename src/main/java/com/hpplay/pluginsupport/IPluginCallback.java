package com.hpplay.pluginsupport;

/**
 * Implemented by the host app; the plug-in reports its CALLBACK_* codes through it.
 */
public interface IPluginCallback {
    void onCallback(int code, Object... args);
}
