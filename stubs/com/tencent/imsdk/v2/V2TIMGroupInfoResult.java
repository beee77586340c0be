// Stand-in for the Tencent IM SDK: one answer of getGroupsInfo (result code 0 = found).
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {
    int resultCode;
    String resultMessage;
    V2TIMGroupInfo groupInfo;

    V2TIMGroupInfoResult(int code, String message, V2TIMGroupInfo info) {
        resultCode = code;
        resultMessage = message;
        groupInfo = info;
    }

    public int getResultCode() { return resultCode; }
    public String getResultMessage() { return resultMessage; }
    public V2TIMGroupInfo getGroupInfo() { return groupInfo; }
}
