package com.hpplay.pluginsupport;

/**
 * What the host app calls on a loaded plug-in.
 */
public interface IPluginSupport {
    void setCallback(IPluginCallback callback);

    Object setOption(int action, Object... args);

    Object getOption(int action, Object... args);

    Object performAction(int action, Object... args);
}
