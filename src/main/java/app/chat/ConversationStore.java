package app.chat;

import android.text.TextUtils;

import com.dratarex.pingwu_android.entity.im.ConversationInfo;
import com.dratarex.pingwu_android.ui.im.ConversationListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The conversation list store of ConversationRepository (kind 17): entries holds the
 * ConversationInfo entries in their sorted order, adapter the ConversationListAdapter that shows
 * them.
 */
public final class ConversationStore {
    public final int kind;
    public Object entries;
    public Object adapter;

    public ConversationStore(int kind) {
        this.kind = kind;
        entries = new ArrayList<ConversationInfo>();
    }

    /** Merges a page of conversations: an entry with a known id replaces the stored one, a new one is added; then sorts and refreshes. */
    public void merge(List list) {
        ArrayList<ConversationInfo> stored = (ArrayList<ConversationInfo>) entries;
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
        refresh();
    }

    /** Shows the stored list in the adapter. */
    public void refresh() {
        ConversationListAdapter adapter = (ConversationListAdapter) this.adapter;
        if (adapter == null) return;
        adapter.conversations = (ArrayList) entries;
        adapter.notifyDataSetChanged();
    }
}
