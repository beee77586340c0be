// Stand-in for the Tencent IM SDK: options of getHistoryMessageList (getType 1 = older from the cloud, 2 = newer).
package com.tencent.imsdk.v2;

public class V2TIMMessageListGetOption {
    int count = 20, getType = 1;
    long lastMsgSeq;
    String userID, groupID;
    V2TIMMessage lastMsg;

    public void setCount(int count) { this.count = count; }
    public void setGetType(int getType) { this.getType = getType; }
    public void setLastMsgSeq(long lastMsgSeq) { this.lastMsgSeq = lastMsgSeq; }
    public void setUserID(String userID) { this.userID = userID; }
    public void setGroupID(String groupID) { this.groupID = groupID; }
    public void setLastMsg(V2TIMMessage lastMsg) { this.lastMsg = lastMsg; }
}
