/*
 * Receives lists of ConversationInfo built by ConversationRepository.buildConversations and
 * applies them to the repository's ConversationStore. Mode 0, used for new conversations, hands
 * the whole list to the store's merge. Any other mode, used for refreshes, swaps matching entries
 * in place and then re-sorts and refreshes the store. Errors are ignored. Nothing changes when the
 * store is null or the incoming list is empty.
 */
package app.chat;

import com.dratarex.pingwu_android.entity.im.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.im.callback.RequestCallback;

public final class ConversationCallback extends RequestCallback {
    public final int mode;
    public final ConversationRepository owner;

    public ConversationCallback(ConversationRepository repository, int i) {
        this.mode = i;
        this.owner = repository;
    }

    public final void applyList(List conversationInfoList) {
        // isEmpty ends up true only when the repository has no store; the emptiness of the
        // incoming list is checked separately.
        boolean isEmpty = true;
        boolean removed = false;
        ConversationRepository repository = this.owner;
        switch (this.mode) {
            case 0:
                if (repository.conversations != null)
                    isEmpty = false;
                if (!isEmpty && !conversationInfoList.isEmpty()) {
                    repository.conversations.merge(conversationInfoList);
                    return;
                }
                return;
            default:
                if (repository.conversations != null)
                    isEmpty = false;
                if (!isEmpty && !conversationInfoList.isEmpty()) {
                    ConversationStore conversationStore = repository.conversations;
                    // Replace existing entries in place with their updated versions
                    for (int i = 0; i < ((ArrayList) conversationStore.entries).size(); i++) {
                        int j = 0;
                        while (j < conversationInfoList.size()) {
                            ConversationInfo conversationInfo = (ConversationInfo) conversationInfoList.get(j);
                            if (!((ConversationInfo) ((ArrayList) conversationStore.entries).get(i)).getId().equals(conversationInfo.getId())) {
                                j++;
                            } else {
                                ((ArrayList) conversationStore.entries).remove(i);
                                ((ArrayList) conversationStore.entries).add(i, conversationInfo);
                                conversationInfoList.remove(j);
                                removed = true;
                                break;
                            }
                        }
                    }
                    // Sorting uses the entries' natural order, so a replaced item moves to its new
                    // place. When nothing was replaced, the store is neither sorted nor refreshed.
                    if (removed) {
                        List list = (ArrayList) conversationStore.entries;
                        if (list != null && list.size() > 1) {
                            Collections.sort(list);
                        }
                        conversationStore.refresh();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
    }

    @Override
    public final void onSuccess(Object data) {
        switch (this.mode) {
            case 0:
                applyList((List) data);
                return;
            default:
                applyList((List) data);
                return;
        }
    }
}
