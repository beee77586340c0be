/*
 * Presenter for viewing the messages bundled inside one merged-forward message. The view sets the
 * adapter and the list first. enterForwardChatUI then asks the IM SDK to download the merged
 * messages and, when they arrive, replaces the adapter's content with their converted MessageInfo
 * items. The presenter belongs to no chat, so getChatInfo answers null.
 */
package app.chat;

import com.dratarex.pingwu_android.entity.im.ChatInfo;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageMergeBean;
import com.dratarex.pingwu_android.ui.im.MessageAdapter;
import com.dratarex.pingwu_android.ui.im.widgets.MessageRecyclerView;
import com.tencent.imsdk.v2.V2TIMMergerElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import display.DisplayUtils;

/**
 * Presenter of the merged-forward viewer: it has no conversation of its own, it only downloads
 * the messages inside one merge message and shows them in the given list.
 */
public final class ChatManagerKit extends BaseChatPresenter {
    public MessageAdapter mAdapter;
    public MessageRecyclerView mRecyclerView;
    public int joinGroupMessageFlag;
    public MessageInfo lastMessage;

    @Override
    public ChatInfo getChatInfo() {
        return null;
    }

    public void setMAdapter(MessageAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * Also stored in the base presenter's recyclerView field, so code in BaseChatPresenter works
     * on the same list.
     */
    public void setMRecyclerView(MessageRecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        this.recyclerView = recyclerView;
    }

    /** Downloads the merged messages and fills the adapter with their beans, oldest first. */
    public void enterForwardChatUI(MessageMergeBean mergeBean) {
        // Without a merge message there is nothing to download, and the list stays as it was.
        if (mergeBean == null || mergeBean.getV2TIMMessage() == null) {
            return;
        }
        V2TIMMergerElem elem = mergeBean.getV2TIMMessage().getMergerElem();
        if (elem == null) {
            return;
        }
        // The download is asynchronous, and mAdapter is read only when the result arrives. If no
        // adapter is set by then, the result is discarded.
        elem.downloadMergerMessage(new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                if (mAdapter == null) {
                    return;
                }
                // Clearing first means a second call replaces the shown messages instead of
                // appending to them. Messages that fail conversion are skipped, and lastMessage
                // ends as the last message that converted.
                mAdapter.messages.clear();
                for (V2TIMMessage message : messages) {
                    MessageInfo info = DisplayUtils.toMessageInfo(message, false);
                    if (info != null) {
                        mAdapter.messages.add(info);
                        lastMessage = info;
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            // A failed download leaves the list untouched and reports nothing to the view.
            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
