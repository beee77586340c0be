// Stand-in for the Tencent IM SDK: one changed group field in a group tips message.
package com.tencent.imsdk.v2;

public class V2TIMGroupChangeInfo {
    int type;
    String value = "";
    boolean boolValue;

    public int getType() { return type; }
    public String getValue() { return value; }
    public boolean getBoolValue() { return boolValue; }
}
