// Stand-in for the Tencent IM SDK: a member's mute change in a group tips message.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberChangeInfo {
    String userID = "";
    long muteTime;

    public String getUserID() { return userID; }
    public long getMuteTime() { return muteTime; }
}
