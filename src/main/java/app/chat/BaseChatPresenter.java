/*
 * Keeps one chat screen's message list in step with the IM SDK: it receives new, revoked and
 * cleared-conversation events, keeps only those for the chat returned by getChatInfo, and writes
 * them into the MessageStore held in adapter. It also pages history in, resolves the originals
 * behind reply messages before showing them, and sends, resends or stores messages locally. The
 * event handlers, sendMessage, insertLocalMessage and prepareMessages first call isNotReady, so
 * once release nulls adapter they return without effect. unreadCount and firstUnread drive the
 * unread tip while the list is scrolled away from its end, and lastNotifyTime with notifyReady
 * throttle reloads.
 */
package app.chat;

import android.text.TextUtils;

import app.dispatch.MultiTaskHandler;
import app.im.ChatListSorter;
import app.im.callback.ChatEventListener;
import app.im.callback.RequestCallback;
import app.chat.util.EditorUtil;
import app.observer.ReplyResultObserver;
import app.os.UiHandler;
import app.source.ReplyLookupSource;
import app.ui.task.ChatViewController;
import app.ui.task.UiTaskRunnable;
import app.util.DisplayUtils;
import app.util.conv.PushMessageHelper2;
import com.garlator.lib_base.data.bean.ApiResponse;
import com.google.gson.JsonSyntaxException;
import com.dratarex.pingwu_android.data.DataRepository;
import com.dratarex.pingwu_android.entity.im.ChatInfo;
import com.dratarex.pingwu_android.entity.im.MessageCustom;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageReplyBean;
import com.dratarex.pingwu_android.entity.im.MessageSoundBean;
import com.dratarex.pingwu_android.entity.im.MessageTipsBean;
import com.dratarex.pingwu_android.entity.im.ReplyPreviewBean;
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper;
import com.dratarex.pingwu_android.ui.im.widgets.MessageRecyclerView;
import com.dratarex.pingwu_android.ui.im.widgets.MessageSelectionListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx3.RxConvertKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BaseChatPresenter extends ChatEventListener {
    /**
     * May be null; handleNewMessage checks it before asking whether the list is far from its end,
     * and its loadMoreHandler, when set, is cast to ChatViewController to show the unread tip.
     */
    public MessageRecyclerView recyclerView;
    /**
     * The list every method writes into; release sets it to null, which makes isNotReady true.
     */
    public MessageStore adapter;
    /**
     * Sends messages; its sendMessage returns the id that is then stored on the message.
     */
    public ChatListSorter messageManager;
    /**
     * Cleared by insertMessages after every batch and by fetchMessages when it starts no request.
     */
    public boolean loading;
    public boolean paused = true;
    /**
     * While true, onNewMessage drops live messages and fetchMessages pages history through
     * ChatListSorter.loadHistory for any type other than 3.
     */
    public boolean blocked;
    /**
     * Anchor of the latest type-3 fetch; insertMessages scrolls to it once that load replaces the
     * list.
     */
    public MessageInfo pendingMessage;

    /**
     * Count of incoming messages that arrived while the list was far from its end; it never goes
     * below zero. firstUnread is the first of them and its id is passed to the tip.
     */
    public int unreadCount = 0;
    public MessageInfo firstUnread = null;

    /**
     * A null return makes isNotReady true, so the chat-dependent methods return early.
     */
    public abstract ChatInfo getChatInfo();

    /** The chat screen's names for the chat, the message store and the message manager. */
    public final ChatInfo getCurrentChatInfo() {
        return getChatInfo();
    }

    public final MessageStore getMessageStore() {
        return adapter;
    }

    public final ChatListSorter getSorter() {
        return messageManager;
    }

    public void onLoad() {
    }

    /**
     * Empty here; loadWithThrottle and prepareMessages call it with the chat id, so an override
     * decides what a reload does.
     */
    public void loadMessages(String id) {
    }

    public final UiHandler handler = new UiHandler();
    /**
     * Time of the last direct load from loadWithThrottle; it starts at 0, so the first call always
     * loads at once. notifyReady turns false once a deferred reload is posted, and while false
     * further calls inside the one-second window are dropped.
     */
    public long lastNotifyTime = 0;
    public boolean notifyReady = true;

    /**
     * Dropping adapter turns the chat-dependent methods into no-ops, and leaving
     * ImLoginHelper.listeners stops history-clear events from reaching this presenter.
     */
    public void release() {
        adapter = null;
        ImLoginHelper.listeners.remove(this);
    }

    // runs loadMessages at most once per second, deferring the call otherwise
    public final void loadWithThrottle(String id) {
        long now = System.currentTimeMillis();
        // Example: a load ran at 1000 ms and a call comes at 1400 ms, so delta is 400 and a
        // UiTaskRunnable is posted 600 ms later; a second call at 1700 ms finds notifyReady false
        // and does nothing. A call at 2000 ms or later loads directly and moves lastNotifyTime.
        long delta = now - lastNotifyTime;

        if (delta >= 1000) {
            loadMessages(id);
            lastNotifyTime = now;
        } else if (notifyReady) {
            notifyReady = false;
            handler.postDelayed(
                    new UiTaskRunnable(this, id, 1),
                    1000 - delta
            );
        }
    }

    /**
     * Merges a page into the store by type: 0 puts the page in front of the current list, 3
     * replaces the whole list and scrolls to pendingMessage, and any other type appends only
     * messages the store does not already contain. Types 0 and 3 reverse items in place, so the
     * caller's list comes back reversed. loading is cleared at the end in every case.
     */
    public static void insertMessages(BaseChatPresenter presenter, List<MessageInfo> items, int type) {
        boolean prepend = type == 0;
        boolean append = type == 3;
        if (prepend || append) {
            Collections.reverse(items);
        }

        if (append) {
            presenter.adapter.clear(); // clear the current list
        }

        MessageStore adapter = presenter.adapter;
        MessageInfo anchor = presenter.pendingMessage;
        // Example for an append: the store holds A and B, items are B and C, so fresh is [C] and
        // notifyChanged(3, 1) reports one added row.
        if (!prepend && !append) {
            List<MessageInfo> fresh = new ArrayList<>();
            for (MessageInfo info : items) {
                if (adapter.contains(info)) continue;
                fresh.add(info);
            }
            ((ArrayList) adapter.messages).addAll(fresh);
            adapter.notifyChanged(3, fresh.size());
        } else {
            ((ArrayList) adapter.messages).addAll(0, items);
            if (prepend) {
                // Equal sizes mean the store was empty before the insert: 20 items into an empty
                // list leave 20 and send notifyChanged(1, 20); with 5 rows already present the
                // size is 25 and notifyChanged(2, 20) is sent.
                if (((ArrayList) adapter.messages).size() == items.size()) {
                    adapter.notifyChanged(1, items.size());
                } else {
                    adapter.notifyChanged(2, items.size());
                }
            } else {
                adapter.showMessage(7, anchor);
            }
        }
        presenter.loading = false;
    }

    public void onFetchResult(int type, MessageInfo anchor, RequestCallback callback) {
    }

    /**
     * Type 3 loads the newer and older pages around anchor at the same time on the io scheduler
     * and hands the combined list to ListLoadObserver on the main thread; zip emits only after
     * both sources have emitted. This path and the blocked path both cast this to ChatPresenter,
     * so they need that subclass.
     */
    public final void fetchMessages(int type, MessageInfo anchor, RequestCallback callback, String id) {
        if (type == 3) {
            pendingMessage = anchor;

            ChatPresenter presenter = (ChatPresenter) this;
            MessageLoadSource newMsgSource = new MessageLoadSource(presenter, anchor, id);
            Observable<List<MessageInfo>> loadNewMsg = Observable.create(newMsgSource);

            MessageLoadSource unreadMsgSource = new MessageLoadSource(presenter, id, anchor);
            Observable<List<MessageInfo>> loadUnreadMsg = Observable.create(unreadMsgSource);
            // newest first: the newer page reversed, the anchor, then the older page
            Observable<List<MessageInfo>> collectPipeline = Observable.zip(loadNewMsg, loadUnreadMsg, (newer, older) -> {
                List<MessageInfo> all = new ArrayList<>(newer);
                Collections.reverse(all);
                all.add(anchor);
                all.addAll(older);
                return all;
            });

            Scheduler ioThread = Schedulers.io();
            ListLoadObserver observer = new ListLoadObserver(type, callback, presenter);
            collectPipeline.subscribeOn(ioThread).unsubscribeOn(ioThread).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

        } else if (blocked) {
            // Passes 20 with type and anchor; PagedListObserver receives the resulting page.
            ChatListSorter.loadHistory(20, type, anchor, new PagedListObserver((ChatPresenter) this, type, callback), id, false);

        } else {
            // No request is made, so loading is cleared here instead of by insertMessages.
            loading = false;
        }
    }

    /**
     * Readies a batch for display: triggers an unthrottled loadMessages, drops messages already in
     * the store and repeated ids within the batch, then resolves reply originals and passes the
     * result to MessageListCallback. Example: A, then a second message with A's id, then B, give
     * validList [A, B].
     */
    public final void prepareMessages(int type, List<MessageInfo> messages) {
        if (isNotReady()) return;

        loadMessages(getChatInfo().getId());

        List<String> msgIds = new ArrayList<>();
        List<MessageInfo> validList = new ArrayList<>();

        for (MessageInfo info : messages) {
            if (adapter.contains(info) || msgIds.contains(info.getId())) continue;
            msgIds.add(info.getId());
            validList.add(info);
        }

        resolveReplies(validList, new MessageListCallback(this, type, validList, 1));
    }

    /**
     * Reply ids are taken from every MessageReplyBean in order, duplicates kept; the lookup runs
     * on the io scheduler and ReplyResultObserver gets its result, with the callback, on the main
     * thread.
     */
    public final void resolveReplies(List<MessageInfo> messages, RequestCallback callback) {
        List<String> originMsgIds = new ArrayList<>();
        List<MessageReplyBean> replyBeans = new ArrayList<>();

        for (MessageInfo msg : messages) {
            if (msg instanceof MessageReplyBean) {
                MessageReplyBean reply = (MessageReplyBean) msg;
                originMsgIds.add(reply.getOriginMsgId());
                replyBeans.add(reply);
            }
        }

        // With no replies the callback gets the same list synchronously, on the calling thread.
        if (originMsgIds.isEmpty()) {
            PushMessageHelper2.notifySuccess(callback, messages);
            return;
        }

        ReplyLookupSource replyFetcher = new ReplyLookupSource(this, originMsgIds, replyBeans, messages);
        Observable<Object> replyObservable = Observable.create(replyFetcher);

        Scheduler background = Schedulers.io();
        ReplyResultObserver resultCallback = new ReplyResultObserver(this, callback);
        replyObservable.subscribeOn(background).unsubscribeOn(background).observeOn(AndroidSchedulers.mainThread()).subscribe(resultCallback);
    }


    /**
     * Searches the loaded list by id first; a hit is shown through showMessage(9, info) unless its
     * status is 275, and success is reported with null either way. A miss asks the SDK's
     * findMessages for that single id and reports through SendCallback(2) wrapped in
     * FindMessagesCallback.
     */
    public void findMessage(String messageID, RequestCallback callback) {
        MessageStore adapter = this.adapter;
        boolean found = false;
        Iterator iterator = ((ArrayList) adapter.messages).iterator();
        while (iterator.hasNext()) {
            MessageInfo info = (MessageInfo) iterator.next();
            if (!TextUtils.equals(messageID, info.getId())) continue;
            if (info.getStatus() != 275) {
                adapter.showMessage(9, info);
            }
            found = true;
            break;
        }
        if (found) {
            PushMessageHelper2.notifySuccess(callback, null);
        } else {
            List<String> ids = Collections.singletonList(messageID);
            SendCallback sendCallback = new SendCallback(2, callback, this);
            V2TIMManager.getMessageManager().findMessages(ids, new FindMessagesCallback(sendCallback, 0));
        }
    }

    @Override
    public final void onNewMessage(V2TIMMessage msg) {

        // Article push payloads are consumed before the blocked and readiness checks: the article
        // view refreshes when the presenter is ready, and the message never reaches the list.
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            byte[] data = msg.getCustomElem().getData();
            if (DisplayUtils.isArticlePushData(data)) {
                if (!isNotReady()) PushArticleHelper.refresh(adapter.d);
                return;
            }
        }
        if (blocked || isNotReady()) return;

        ChatInfo chatInfo = getChatInfo();
        boolean isChatMatch = false;
        // A message matches only when its group id or, lacking one, its user id equals the chat id
        // and the chat type fits. Example: a chat of type 1 with id u1 accepts a message with
        // userID u1 and no group id, but rejects a group message whose group id is u1, since group
        // messages need a type other than 1.
        if (!TextUtils.isEmpty(msg.getGroupID())) {
            isChatMatch = chatInfo.getType() != 1 && TextUtils.equals(chatInfo.getId(), msg.getGroupID());
        } else if (!TextUtils.isEmpty(msg.getUserID())) {
            isChatMatch = chatInfo.getType() != 2 && TextUtils.equals(chatInfo.getId(), msg.getUserID());
        }
        if (!isChatMatch) return;

        // A null conversion means the message has no list form, so it is dropped.
        MessageInfo info = display.DisplayUtils.toMessageInfo(msg, false);
        if (info == null) return;

        // Replies are added only after their original is resolved; ReplyReadyCallback receives the
        // result.
        if (info instanceof MessageReplyBean) {
            List<MessageInfo> list = new ArrayList<>();
            list.add(info);
            ReplyReadyCallback handler = new ReplyReadyCallback(this, info, 1);
            resolveReplies(list, handler);
        } else {
            handleNewMessage(info);
        }

    }

    @Override
    public final void onMessageRevoked(String msgId) {
        // No chat filter here: the revoke reaches the store by id alone.
        if (isNotReady()) return;
        adapter.revoke(msgId);
    }

    /**
     * Adds the message to the store first, then updates the unread tip or reloads. A message with
     * neither group id nor user id is ignored entirely.
     */
    public final void handleNewMessage(MessageInfo info) {
        boolean isGroup = false;
        String id = null;

        if (!TextUtils.isEmpty(info.getGroupId())) {
            isGroup = true;
            id = info.getGroupId();
        } else if (!TextUtils.isEmpty(info.getUserId())) {
            isGroup = false;
            id = info.getUserId();
        } else {
            return;
        }

        adapter.add(info);

        // the unread banner is used when the remaining scroll distance is at least twice the visible extent
        boolean showBanner = recyclerView != null && recyclerView.isFarFromEnd();

        // Example while far from the end: three arrivals without status 275 make unreadCount 3
        // with firstUnread the first of them, and the tip shows 3 with that id. A later status-275
        // message lowers it to 2; at 0 the tip is hidden and firstUnread cleared.
        if (showBanner) {
            if (info.getStatus() == 275) {
                // A status-275 arrival when the count is already 0 leaves it at 0 and hides the
                // tip.
                if (unreadCount > 0) {
                    unreadCount--;
                }
                if (unreadCount == 0) {
                    MessageRecyclerView listView = recyclerView;
                    Object ctx = listView.loadMoreHandler;
                    // With no controller the counts still change but no tip is shown.
                    if (ctx != null) {
                        ((ChatViewController) ctx).showUnreadTip(0, "", false);
                    }
                    firstUnread = null;
                    return;
                }
                MessageRecyclerView listView = this.recyclerView;
                String tid = this.firstUnread.getId();
                int cnt = this.unreadCount;
                Object ctx2 = listView.loadMoreHandler;
                if (ctx2 != null) {
                    ((ChatViewController) ctx2).showUnreadTip(cnt, tid, true);
                }
            } else if (info.getStatus() != 275) {
                unreadCount++;
                if (firstUnread == null) {
                    firstUnread = info;
                }
                MessageRecyclerView listView = recyclerView;
                String tid = firstUnread.getId();
                Object ctx3 = listView.loadMoreHandler;
                int cnt = unreadCount;
                if (ctx3 != null) {
                    ((ChatViewController) ctx3).showUnreadTip(cnt, tid, true);
                }
            }
        } else {
            // Near the end the new message is in view, so the counters reset and a reload goes
            // through the one-second throttle with the group or user id.
            firstUnread = null;
            unreadCount = 0;
            if (isGroup) {
                loadWithThrottle(id);
            } else {
                loadWithThrottle(id);
            }
        }
    }

    @Override
    public final void clearConversationMessage(String id, boolean group) {
        if (isNotReady()) return;
        if ((getChatInfo().isGroup() == group) && (TextUtils.equals(getChatInfo().getId(), id))) {
            adapter.clear();
        }
    }

    /**
     * Rebuilds a new message from an existing one's SDK message and sends it. A messageReply map
     * in the cloud custom data makes it a text reply; otherwise the element type picks text,
     * image, sound or video, and any other type leaves converted null so nothing is sent. The new
     * message gets the returned id, status 1 and the group flag and is added to the store;
     * MessageSendCallback holds both old and new message.
     */
    public final void convertCloudMessage(MessageInfo message, RequestCallback callback) {
        V2TIMMessage timMessage = message.getV2TIMMessage();
        String customData = timMessage.getCloudCustomData();

        MessageInfo converted = null;
        boolean isReply = false;
        if (!TextUtils.isEmpty(customData)) {
            try {
                com.google.gson.Gson customGson = new com.google.gson.Gson();
                HashMap jsonMap = customGson.fromJson(customData, HashMap.class);
                if (jsonMap != null) {
                    Object replyData = jsonMap.get("messageReply");
                    ReplyPreviewBean preview = null;
                    if (replyData instanceof Map<?, ?>) {
                        // The map Gson produced is turned back into JSON so it can be bound to
                        // ReplyPreviewBean.
                        preview = customGson.fromJson(customGson.toJson(replyData), ReplyPreviewBean.class);
                    }
                    if (preview != null) {
                        // A preview version above 1 stops the whole conversion; no fallback by
                        // element type happens.
                        if (preview.getVersion() > 1) return;
                        String content = timMessage.getTextElem().getText();
                        V2TIMMessage baseMessage = V2TIMManager.getMessageManager().createTextMessage(content);
                        converted = EditorUtil.createReplyMessageBean(baseMessage, preview);
                        isReply = true;
                    }
                }
            } catch (JsonSyntaxException ex) {
                ex.printStackTrace();
            }
        }

        if (!isReply) {
            int type = timMessage.getElemType();
            switch (type) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                    converted = EditorUtil.createTextMessageBean(timMessage.getTextElem().getText());
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                    converted = EditorUtil.createImageMessageBean(timMessage.getImageElem().getPath());
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                    String path = timMessage.getSoundElem().getPath();
                    int duration = timMessage.getSoundElem().getDuration();
                    V2TIMMessage soundTim = V2TIMManager.getMessageManager().createSoundMessage(path, duration);
                    // The bean is built from a new SDK sound message with the same path and
                    // duration, then given the local path.
                    MessageSoundBean soundMsg = new MessageSoundBean();
                    soundMsg.setCommonAttribute(soundTim);
                    soundMsg.onProcessMessage(soundTim);
                    soundMsg.setDataPath(path);
                    converted = soundMsg;
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                    V2TIMVideoElem videoElem = timMessage.getVideoElem();
                    converted = EditorUtil.createVideoMessageBean(
                            videoElem.getSnapshotPath(),
                            videoElem.getVideoPath(),
                            videoElem.getSnapshotWidth(),
                            videoElem.getSnapshotHeight(),
                            videoElem.getDuration());
                    break;
            }
        }

        if (converted == null) return;

        MessageSendCallback s = new MessageSendCallback(this, message, callback, converted);
        String msgId = messageManager.sendMessage(converted, getChatInfo().isGroup(), getChatInfo().getId(), s);
        converted.setId(msgId);
        converted.setStatus(1);
        converted.setGroup(getChatInfo().isGroup());
        adapter.add(converted);
    }

    /**
     * Sends to the given id and group flag rather than the current chat, with no readiness or
     * status check; a null message is ignored.
     */
    public final void resendMessage(MessageInfo message, RequestCallback callback, String id, boolean isGroup) {
        if (message == null) return;
        messageManager.sendMessage(message, isGroup, id, new SendCallback(3, callback, this));
    }

    /**
     * Returns early when not ready, for a null message, or when status is already 1, which every
     * send sets. Single chats with permission state 0 are held until the other side has answered:
     * new messages are stored locally with a prompt, and resending one first calls
     * getSurplusMessage. Otherwise a resend of a status-276 message is rebuilt by
     * convertCloudMessage, and anything else is sent, stamped with id, status 1 and group flag,
     * then updated or added.
     */
    public final void sendMessage(MessageInfo info, boolean resend, RequestCallback callback) {
        if (isNotReady() || info == null) return;
        if (info.getStatus() == 1) return;

        // Business check for single chat permissions
        if ((getChatInfo().getType() == 1) &&
                (getChatInfo().getPermissionState() == 0)) {

            MessageStore adapter = this.adapter;
            // Stays true for an empty list and for a list holding only own messages and tip beans.
            boolean awaitingReply = true;

            // any message that is neither our own nor a tip means the other side has answered
            if (!((ArrayList) adapter.messages).isEmpty()) {
                Iterator iterator = ((ArrayList) adapter.messages).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    MessageInfo item = (MessageInfo) iterator.next();

                    if (!item.isSelf() && !(item instanceof MessageTipsBean)) {
                        awaitingReply = false;
                        break;
                    }
                }
            }

            if (awaitingReply) {

                SendCallback c = new SendCallback(0, callback, this);

                // Example: a new message here is not a resend, so it and a PROMPT custom message
                // are both inserted locally with status 276 and not sent. A later resend of that
                // message has status 276 and goes on to the getSurplusMessage query below.
                if (!resend || (info.getStatus() != 276)) {
                    insertLocalMessage(info, c);

                    MessageCustom custom = new MessageCustom("PROMPT", "对方关注或回复你之前，仅可发送3条消息");
                    String json = com.blankj.utilcode.util.GsonUtils.toJson(custom);
                    V2TIMMessage m = V2TIMManager.getMessageManager().createCustomMessage(json.getBytes());
                    MessageInfo im = DisplayUtils.createCustomMessageInfo(custom, m);
                    insertLocalMessage(im, c);
                    return;
                }
                // Marked status 1 and updated before the query; MultiTaskHandler with 23 receives
                // the response together with the message and callback.
                info.setStatus(1);
                this.adapter.update(info);
                MultiTaskHandler mh = new MultiTaskHandler(this, 23, info, callback);
                // RxConvertKt turns the repository call into an Observable that runs on io and
                // delivers on the main thread.
                Observable<ApiResponse<Integer>> temp = RxConvertKt.asObservable(DataRepository.INSTANCE.getSurplusMessage(getChatInfo().getId()), EmptyCoroutineContext.INSTANCE);
                Scheduler bg = Schedulers.io();
                Observable<ApiResponse<Integer>> src = temp.subscribeOn(bg).unsubscribeOn(bg).observeOn(AndroidSchedulers.mainThread());
                src.subscribe(response -> mh.accept(response));

                return; // stop further execution
            }
        }

        // Messages that exist only in local storage are rebuilt and sent as new messages rather
        // than sent as they are.
        if (resend && (info.getStatus() == 276)) {
            convertCloudMessage(info, callback);
            return;
        }

        SendResultCallback callback2 = new SendResultCallback(this, callback, info, 0);
        String msgId = messageManager.sendMessage(info, getChatInfo().isGroup(), getChatInfo().getId(), callback2);
        info.setId(msgId);
        info.setStatus(1);
        info.setGroup(getChatInfo().isGroup());

        // A resend replaces the existing row; a first send adds a new one.
        if (resend) {
            adapter.update(info);
        } else {
            adapter.add(info);
        }
    }


    /**
     * Stores a message in the SDK's local storage for the current chat, with the logged-in user as
     * sender, without sending it. Null messages and status 1 are ignored. The SDK's returned id,
     * status 276 and the group flag are set and the message is added to the store;
     * CastSessionState gets 1 for groups and 0 for one-to-one chats.
     */
    public final void insertLocalMessage(MessageInfo info, SendCallback callback) {
        if (isNotReady()) return;
        if (info == null || info.getStatus() == 1) return;
        String msgId;
        SendResultCallback insertCallback = new SendResultCallback(this, callback, info, 1);
        boolean isGroup = getChatInfo().isGroup();
        String id = getChatInfo().getId();
        if (isGroup) {
            msgId = V2TIMManager.getMessageManager().insertGroupMessageToLocalStorage(info.getV2TIMMessage(), id,
                    V2TIMManager.getInstance().getLoginUser(), new CastSessionState(info, insertCallback, 1));
        } else {
            msgId = V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(info.getV2TIMMessage(), id,
                    V2TIMManager.getInstance().getLoginUser(), new CastSessionState(info, insertCallback, 0));
        }
        info.setId(msgId);

        info.setStatus(276);
        info.setGroup(getChatInfo().isGroup());
        adapter.add(info);
    }

    /**
     * True once release has run or when no chat info is available.
     */
    public final boolean isNotReady() {
        return adapter == null || getChatInfo() == null;
    }

    /**
     * True when any entry is null or its SDK message has status 3 or 5; false when not ready or
     * for a null or empty list. Example: a list whose second entry has status 5 returns true at
     * that entry without looking further.
     */
    public final boolean hasUnsent(List<MessageInfo> msgList) {
        if (isNotReady() || msgList == null || msgList.isEmpty()) return false;

        for (int i = 0; i < msgList.size(); i++) {
            MessageInfo msgInfo = msgList.get(i);
            V2TIMMessage timMessage;
            if ((msgInfo == null) ||
                    ((timMessage = msgInfo.getV2TIMMessage()).getStatus() == 3) ||
                    (timMessage.getStatus() == 5)) {
                return true;
            }
        }
        return false;
    }
}
