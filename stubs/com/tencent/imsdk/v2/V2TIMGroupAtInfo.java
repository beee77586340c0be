// Stand-in for the Tencent IM SDK: an @ mention in a group conversation (1 at me, 2 at all, 3 both).
package com.tencent.imsdk.v2;

public class V2TIMGroupAtInfo {
    long seq;
    int atType;

    public long getSeq() { return seq; }

    public int getAtType() { return atType; }
}
