/*
 * Keeps the chat conversation list in a ConversationStore and keeps it in step with IM
 * conversation events. The constructor registers the repository with ImLoginHelper. New and
 * changed SDK conversations go through buildConversations, which converts them to ConversationInfo
 * and passes the result to a ConversationCallback in mode 0 (merge) or mode 1 (replace in place).
 * Deletions remove the matching entry and refresh the store, whether they start locally through
 * removeConversation or are reported by the SDK through onDeleteConversation.
 */
package app.chat;

import android.text.TextUtils;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.ConversationInfo;
import com.dratarex.pingwu_android.entity.im.DraftInfo;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.binding.MultiTypeListener;
import app.im.callback.ChatEventListener;
import app.im.callback.RequestCallback;
import display.DisplayUtils;
import app.util.conv.PushMessageHelper2;

public final class ConversationRepository extends ChatEventListener {
    public ConversationStore conversations = new ConversationStore(17);

    /**
     * Converts each V2TIMConversation into a ConversationInfo and reports the list through
     * PushMessageHelper2.notifySuccess. Null elements and types other than 1 and 2 are skipped,
     * and AVChatRoom groups are left out of the result. A null or empty input still reports an
     * empty list, so the callback is reached on every path.
     */
    public static void buildConversations(List originalList, RequestCallback requestCallback) {
        ConversationInfo conversationInfo;
        ArrayList arrayList = new ArrayList();
        if (originalList != null && !originalList.isEmpty()) {
            Iterator it = originalList.iterator();
            while (it.hasNext()) {
                V2TIMConversation v2TIMConversation = (V2TIMConversation) it.next();
                if (v2TIMConversation == null) {
                    conversationInfo = null;
                } else {
                    int type = v2TIMConversation.getType();
                    if (type != 1 && type != 2) {
                        conversationInfo = null;
                    } else {
                        ConversationInfo info = new ConversationInfo();
                        String draftText = v2TIMConversation.getDraftText();
                        if (!TextUtils.isEmpty(draftText)) {
                            DraftInfo draftInfo = new DraftInfo();
                            draftInfo.setDraftText(draftText);
                            draftInfo.setDraftTime(v2TIMConversation.getDraftTimestamp());
                            info.setDraft(draftInfo);
                        }
                        // The last message time comes from the converted message, so when the last
                        // message converts to null, neither the message nor its time is set.
                        MessageInfo lastMessage = DisplayUtils.toMessageInfo(v2TIMConversation.getLastMessage(), false);
                        if (lastMessage != null) {
                            info.setLastMessage(lastMessage);
                            info.setLastMessageTime(lastMessage.getMsgTime());
                        }
                        // Type 2 is the group case: the id is the group ID and the group type is
                        // copied. Otherwise the id is the peer's user ID and the type is 1.
                        boolean isGroup = type == 2;
                        info.setGroup(isGroup);
                        info.setConversationId(v2TIMConversation.getConversationID());
                        info.setTop(v2TIMConversation.isPinned());
                        if (isGroup) {
                            info.setId(v2TIMConversation.getGroupID());
                            info.setType(2);
                            info.setGroupType(v2TIMConversation.getGroupType());
                        } else {
                            info.setId(v2TIMConversation.getUserID());
                            info.setType(1);
                        }
                        info.setTitle(v2TIMConversation.getShowName());
                        info.setIconUrl(v2TIMConversation.getFaceUrl());
                        List<V2TIMGroupAtInfo> groupAtInfoList = v2TIMConversation.getGroupAtInfoList();
                        // 1: mentioned, 2: mentioned all, 3: both
                        int i = 0;
                        if (groupAtInfoList != null && !groupAtInfoList.isEmpty()) {
                            Iterator<V2TIMGroupAtInfo> atIterator = groupAtInfoList.iterator();
                            boolean atMe = false;
                            boolean atAll = false;
                            while (atIterator.hasNext()) {
                                V2TIMGroupAtInfo next = atIterator.next();
                                if (next.getAtType() == 1) {
                                    atMe = true;
                                } else if (next.getAtType() == 2) {
                                    atAll = true;
                                } else if (next.getAtType() == 3) {
                                    atAll = true;
                                    atMe = true;
                                }
                            }
                            if (atAll && atMe) {
                                i = 3;
                            } else if (atAll) {
                                i = 2;
                            } else if (atMe) {
                                i = 1;
                            }
                        }
                        // Level 1 gives the ui_at_me text, 2 gives ui_at_all and 3 gives
                        // ui_at_all_me. Level 0, which includes having no @ records, sets an empty
                        // string.
                        if (i != 1) {
                            if (i == 2) {
                                info.setAtInfoText(com.blankj.utilcode.util.StringUtils.getString(R.string.ui_at_all, null));
                            } else if (i != 3) {
                                info.setAtInfoText("");
                            } else {
                                info.setAtInfoText(com.blankj.utilcode.util.StringUtils.getString(R.string.ui_at_all_me, null));
                            }
                        } else {
                            info.setAtInfoText(com.blankj.utilcode.util.StringUtils.getString(R.string.ui_at_me, null));
                        }
                        info.setConversation(v2TIMConversation);
                        // Meeting groups never show the do-not-disturb mark; for all others it
                        // follows a receive option of 2.
                        if ("Meeting".equals(v2TIMConversation.getGroupType())) {
                            info.setShowDisturb(false);
                        } else {
                            info.setShowDisturb(v2TIMConversation.getRecvOpt() == 2);
                        }
                        // Unread counts are left unset for Meeting and AVChatRoom groups.
                        if (!"Meeting".equals(v2TIMConversation.getGroupType()) &&
                                !"AVChatRoom".equals(v2TIMConversation.getGroupType())) {
                            info.setUnRead(v2TIMConversation.getUnreadCount());
                        }
                        info.setOrderKey(v2TIMConversation.getOrderKey());
                        conversationInfo = info;
                    }
                }
                if (conversationInfo != null && !"AVChatRoom".equals(v2TIMConversation.getGroupType())) {
                    arrayList.add(conversationInfo);
                }
            }
        }
        PushMessageHelper2.notifySuccess(requestCallback, arrayList);
    }

    /**
     * Asks the SDK to delete the conversation and, without waiting for its result, removes index i
     * from the local list. i must be a valid index into entries, or ArrayList.remove throws. The
     * store is refreshed only when the removed element is non-null.
     */
    public final void removeConversation(int i, ConversationInfo conversationInfo) {
        V2TIMManager.getConversationManager().deleteConversation(conversationInfo.getConversationId(), new MultiTypeListener(this, 6));
        ConversationStore conversationStore = this.conversations;
        if (((ArrayList) conversationStore.entries).remove(i) != null) {
            conversationStore.refresh();
        }
    }

    @Override
    public final void onDeleteConversation(String str) {
        ConversationStore conversationStore = this.conversations;
        int i = 0;
        while (true) {
            if (i >= ((ArrayList) conversationStore.entries).size()) {
                break;
            } else if (!((ConversationInfo) ((ArrayList) conversationStore.entries).get(i)).getConversationId().equals(str)) {
                i++;
            } else if (((ArrayList) conversationStore.entries).remove(i) != null) {
                conversationStore.refresh();
                break;
            } else {
                return;
            }
        }
    }

    @Override
    public final void onNewConversation(List list) {
        // Mode 0 makes ConversationCallback merge the built list into the store.
        buildConversations(list, new ConversationCallback(this, 0));
    }

    @Override
    public final void onRefreshConversation(List list) {
        // Mode 1 makes ConversationCallback replace existing entries by id; conversations not
        // already listed are not added.
        buildConversations(list, new ConversationCallback(this, 1));
    }

    public ConversationRepository() {
        ImLoginHelper.addListener(this);
    }
}
