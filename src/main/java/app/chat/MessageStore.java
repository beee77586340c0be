package app.chat;

import android.os.Looper;
import android.text.TextUtils;

import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.ui.im.MessageAdapter;
import com.dratarex.pingwu_android.ui.im.widgets.MessageRecyclerView;

import java.util.ArrayList;

/**
 * The app's merged holder. Kind 15 is a chat's message store: messages holds the loaded messages
 * (oldest first), adapter the MessageAdapter that shows them, d what PushArticleHelper refreshes.
 * Kind 10 is one name/value entry of a toString helper: adapter the value, d the next entry.
 */
public final class MessageStore {
    public final int kind;
    public Object messages;
    public Object adapter;
    public Object d;

    public MessageStore(int kind) {
        this.kind = kind;
        if (kind == 15) {
            messages = new ArrayList<MessageInfo>();
        }
    }

    /** The loaded messages of a message store. */
    public ArrayList<MessageInfo> getMessages() {
        return list();
    }

    private ArrayList<MessageInfo> list() {
        return (ArrayList<MessageInfo>) messages;
    }

    private int indexOf(String id) {
        ArrayList<MessageInfo> list = list();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getId(), id)) return i;
        }
        return -1;
    }

    /** Empties the store and refreshes the list. */
    public void clear() {
        list().clear();
        notifyChanged(1, 0);
    }

    /** True when a message with the same id is already loaded. */
    public boolean contains(MessageInfo info) {
        return info != null && indexOf(info.getId()) >= 0;
    }

    /** Appends a message at the end. */
    public void add(MessageInfo info) {
        if (info == null) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // a send from a worker thread (the album's picks) joins the list on the UI thread
            MainHandler.INSTANCE.mainHandler.post(() -> add(info));
            return;
        }
        list().add(info);
        notifyChanged(3, 1);
    }

    /** Puts an updated message in place of the loaded one with its id. */
    public void update(MessageInfo info) {
        int i = indexOf(info.getId());
        if (i < 0) return;
        list().set(i, info);
        notifyChanged(4, i);
    }

    /** Marks the message with this id revoked. */
    public void revoke(String id) {
        int i = indexOf(id);
        if (i < 0) return;
        list().get(i).setStatus(MessageInfo.MSG_STATUS_REVOKE);
        notifyChanged(4, i);
    }

    /**
     * Tells the adapter what changed (MessageAdapter's DATA_CHANGE_* types): 1 a new load, 2 value
     * rows put in front, 3 value rows added at the back, 4 row value updated, 5 row value removed.
     * Row 0 of the adapter is its header, so message i is row i + 1.
     */
    public void notifyChanged(int type, int value) {
        MessageAdapter adapter = (MessageAdapter) this.adapter;
        if (adapter == null) return;
        adapter.messages = list();
        MessageRecyclerView rv = adapter.recyclerView;
        switch (type) {
            case MessageAdapter.DATA_CHANGE_TYPE_LOAD:
                adapter.notifyDataSetChanged();
                if (rv != null) rv.scrollToBottom();
                break;
            case MessageAdapter.DATA_CHANGE_TYPE_ADD_BACK:
                // one's own message goes to the end; another's only when the list is near it (else the unread banner counts it)
                boolean follow = rv != null && (!rv.isFarFromEnd() || list().get(list().size() - 1).isSelf());
                adapter.notifyItemRangeInserted(list().size() - value + 1, value);
                if (follow) rv.scrollToBottom();
                break;
            case MessageAdapter.DATA_CHANGE_TYPE_UPDATE:
                adapter.notifyItemChanged(value + 1);
                break;
            case MessageAdapter.DATA_CHANGE_TYPE_DELETE:
                adapter.notifyItemRemoved(value + 1);
                break;
            default:
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Refreshes the list and brings the given message into view: 7 after a load around it, 9 when
     * it was looked up, which also highlights it.
     */
    public void showMessage(int type, MessageInfo info) {
        MessageAdapter adapter = (MessageAdapter) this.adapter;
        if (adapter == null) return;
        adapter.messages = list();
        adapter.notifyDataSetChanged();
        MessageRecyclerView rv = adapter.recyclerView;
        int i = info == null ? -1 : indexOf(info.getId());
        if (rv == null || i < 0) return;
        rv.scrollToPosition(i + 1);
        if (type == MessageAdapter.SCROLL_TO_POSITION) {
            rv.setSelectedPosition(i + 1);
            adapter.highlightSelected();
        }
    }
}
