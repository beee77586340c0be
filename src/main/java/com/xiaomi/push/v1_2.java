package com.xiaomi.push;

import android.text.TextUtils;

import com.dratarex.pingwu_android.entity.im.ConversationInfo;
import com.dratarex.pingwu_android.ui.im.ConversationListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's merged holder under this shrunk name; kind 17 is the conversation list store of
 * ConversationRepository: b_3 holds the ConversationInfo entries in their sorted order, c the
 * ConversationListAdapter that shows them.
 */
public final class v1_2 {
    public final int kind;
    public Object b_3;
    public Object c;

    public v1_2(int kind) {
        this.kind = kind;
        b_3 = new ArrayList<ConversationInfo>();
    }

    /** Merges a page of conversations: an entry with a known id replaces the stored one, a new one is added; then sorts and refreshes. */
    public void j(List list) {
        ArrayList<ConversationInfo> stored = (ArrayList<ConversationInfo>) b_3;
        for (Object o : list) {
            ConversationInfo info = (ConversationInfo) o;
            boolean replaced = false;
            for (int i = 0; i < stored.size(); i++) {
                if (TextUtils.equals(stored.get(i).getId(), info.getId())) {
                    stored.set(i, info);
                    replaced = true;
                    break;
                }
            }
            if (!replaced) stored.add(info);
        }
        if (stored.size() > 1) Collections.sort((List) stored);
        y();
    }

    /** Shows the stored list in the adapter. */
    public void y() {
        ConversationListAdapter adapter = (ConversationListAdapter) c;
        if (adapter == null) return;
        adapter.conversations = (ArrayList) b_3;
        adapter.notifyDataSetChanged();
    }
}
