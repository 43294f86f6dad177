/*
 * Stand-in for the vendor's native voice/video engine, which cannot be had here: only what this
 * plug-in calls, so its code runs. The host example and the tests play the remote caster with it.
 */
package com.alvivan.voiceengine;

public interface AlviVanCallBackInterfacePcm {
    void onPcmDataRemote(int nPlayFsMs, int nStreamIDs, int nPlayChannelMask, byte[] bytArrPcm);

    void onPcmDataRecord(int nPlayFsMs, int nStreamIDs, int nPlayChannelMask, byte[] bytArrPcm);

    void onPcmDataMix(int nPlayFsMs, int nStreamIDs, int nPlayChannelMask, byte[] bytArrPcm);
}
