/*
 * Stand-in for the vendor's native voice/video engine, which cannot be had here: only what this
 * plug-in calls, so its code runs. The host example and the tests play the remote caster with it.
 */
package com.alvivan.voiceengine;

public interface AlviVanCallBackInterface {
    void onEvent(int eventType, int iError, String strRoomID, Object objInfo);

    void onRequestRestAPI(int requestID, int iErrorCode, String strQuery, String strResult);

    void onMemberChange(String strRoomID, MemberChange[] arrMemberChange, boolean isUpdate);

    void onBroadcast(int iBroadcastType, String strFromUserID, String strToUserID, String strContent, String strData);

    void onAVStatistic(int type, String userID, int value);
}
