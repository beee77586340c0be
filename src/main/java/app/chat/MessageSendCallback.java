/*
 * Handles two IM results, chosen by the constructor. Mode 0 completes sending a chat message: it
 * updates the message's status in the presenter's adapter and re-sorts it together with a
 * following tips message. Mode 1 attaches fetched original messages to reply beans and emits the
 * list to an Rx stream. The fields hold different types depending on which constructor ran.
 */
package app.chat;

import android.text.TextUtils;

import app.im.ChatListSorter;
import app.im.callback.RequestCallback;
import io.reactivex.rxjava3.core.ObservableEmitter;
import app.util.conv.PushMessageHelper2;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageReplyBean;
import com.dratarex.pingwu_android.entity.im.MessageTipsBean;
import com.dratarex.pingwu_android.ui.im.holder.MediaTaskCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MessageSendCallback extends RequestCallback {
    public final int mode;
    public final Object payload;
    public final BaseChatPresenter presenter;
    public final Object callback;
    public final Object message;

    /**
     * Mode 0: message is the entry as shown in the list, payload is the caller's callback, and
     * callback is the message to mark as failed.
     */
    public MessageSendCallback(BaseChatPresenter presenter, MessageInfo message, RequestCallback original,
                               MessageInfo processedMessage) {
        this.mode = 0;
        this.presenter = presenter;
        this.message = message;
        this.payload = original;
        this.callback = processedMessage;
    }

    /**
     * Mode 1: message holds the reply beans to fill, callback is the emitter, and payload is the
     * list emitted when done.
     */
    public MessageSendCallback(BaseChatPresenter presenter, List<MessageReplyBean> replyMessages,
                               ObservableEmitter emitter, List messages) {
        this.mode = 1;
        this.presenter = presenter;
        this.message = replyMessages;
        this.callback = emitter;
        this.payload = messages;
    }

    public void onSuccess(Object result) {
        switch (this.mode) {
            case 0:
                MessageInfo info = (MessageInfo) result;
                BaseChatPresenter presenter = this.presenter;
                // A presenter that isn't ready gets no update, and the caller's callback is not
                // called either.
                if (presenter.isNotReady()) {
                    return;
                }
                info.setStatus(2);
                presenter.adapter.update(info);
                MessageInfo original = (MessageInfo) this.message;
                ArrayList filteredMessages = new ArrayList();
                // Only the first adapter entry whose ID matches the original is collected, plus
                // the entry right after it when that entry is a MessageTipsBean.
                Iterator<MessageInfo> iterator = ((ArrayList<MessageInfo>) presenter.adapter.messages).iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        MessageInfo current = iterator.next();
                        if (!current.getId().equals(original.getId())) {
                            continue;
                        } else {
                            filteredMessages.add(current);
                            // A tips message directly after the sent one belongs to it
                            if (iterator.hasNext()) {
                                MessageInfo next = iterator.next();
                                if (next instanceof MessageTipsBean) {
                                    filteredMessages.add(next);
                                }
                            }
                        }
                    }

                    // This body runs once. It re-sorts the collected entries if there are any and
                    // the presenter is still ready, then reports the SDK's message to the caller
                    // and returns. With no match, only the report happens.
                    while (true) {
                        if (!presenter.isNotReady() && !filteredMessages.isEmpty()) {
                            MediaTaskCallback callback = new MediaTaskCallback(presenter,
                                    filteredMessages, 5);
                            ChatListSorter.process(filteredMessages, callback);
                        }
                        PushMessageHelper2.notifySuccess((RequestCallback) this.payload, info);
                        return;
                    }
                }
            default:
                List<MessageInfo> sentMessages = (List<MessageInfo>) result;
                Iterator<MessageInfo> messageIterator = sentMessages.iterator();
                while (messageIterator.hasNext()) {
                    MessageInfo sent = messageIterator.next();
                    // Null results are skipped. Each sent message is set on every reply bean whose
                    // origin ID equals its ID, so duplicate reply beans all receive it.
                    if (sent == null) {
                        continue;
                    }
                    Iterator<MessageReplyBean> replyIterator = ((List<MessageReplyBean>) this.message).iterator();
                    while (replyIterator.hasNext()) {
                        MessageReplyBean replyBean = replyIterator.next();
                        if (TextUtils.equals(replyBean.getOriginMsgId(), sent.getId())) {
                            replyBean.setOriginMessageBean(sent);
                        }
                    }
                }
                // The emitter gets the payload list, not the SDK result, because the reply beans
                // inside it were filled in place.
                ObservableEmitter emitter = (ObservableEmitter) this.callback;
                emitter.onNext((List) this.payload);
                emitter.onComplete();
                return;
        }
    }

    public void onError(int code, String desc) {
        switch (this.mode) {
            case 0:
                BaseChatPresenter presenter = this.presenter;
                if (presenter.isNotReady()) {
                    return;
                }
                // The failed status goes on the message passed at construction, not on a result,
                // before the error is forwarded.
                MessageInfo info = (MessageInfo) this.callback;
                info.setStatus(3);
                presenter.adapter.update(info);
                PushMessageHelper2.notifyError((RequestCallback) this.payload, code, desc);
                return;
            default:
                // A failed lookup still emits the unchanged list and completes, so the stream
                // never errors; the replies simply lack their originals.
                ObservableEmitter emitter = (ObservableEmitter) this.callback;
                emitter.onNext((List) this.payload);
                emitter.onComplete();
                return;
        }
    }
}
