// Stand-in for the Tencent IM SDK: a C2C read receipt (the peer read everything up to timestamp, in seconds).
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
    String userID;
    long timestamp;

    V2TIMMessageReceipt(String userID, long timestamp) {
        this.userID = userID;
        this.timestamp = timestamp;
    }

    public String getUserID() { return userID; }

    public long getTimestamp() { return timestamp; }
}
