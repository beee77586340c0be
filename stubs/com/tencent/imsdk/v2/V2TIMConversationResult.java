// Stand-in for the Tencent IM SDK: one page of the conversation list.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {
    long nextSeq;
    boolean finished;
    List<V2TIMConversation> conversationList;

    V2TIMConversationResult(List<V2TIMConversation> list, long nextSeq, boolean finished) {
        this.conversationList = list;
        this.nextSeq = nextSeq;
        this.finished = finished;
    }

    public long getNextSeq() { return nextSeq; }
    public boolean isFinished() { return finished; }
    public List<V2TIMConversation> getConversationList() { return conversationList; }
}
