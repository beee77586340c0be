/*
 * Builds an observable that asks the IM SDK for the messages whose ids are in originMsgIds. The
 * SDK's answer goes to an ImValueCallback of kind 1 that wraps a MessageSendCallback. That
 * callback holds the emitter, the reply beans and the message list.
 */
package app.source;

import app.chat.BaseChatPresenter;
import app.chat.ImValueCallback;
import app.chat.MessageSendCallback;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageReplyBean;
import com.tencent.imsdk.v2.V2TIMManager;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

/**
 * Looks up the origin messages of the replies among messages; MessageSendCallback (mode 1) gives
 * each reply its origin and emits messages.
 */
public final class ReplyLookupSource implements ObservableOnSubscribe<Object> {
    public final BaseChatPresenter presenter;
    public final List<String> originMsgIds;
    public final List<MessageReplyBean> replyBeans;
    public final List<MessageInfo> messages;

    public ReplyLookupSource(BaseChatPresenter presenter, List<String> originMsgIds,
                             List<MessageReplyBean> replyBeans, List<MessageInfo> messages) {
        this.presenter = presenter;
        this.originMsgIds = originMsgIds;
        this.replyBeans = replyBeans;
        this.messages = messages;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // The linker gets the emitter so it can emit and finish the stream once the SDK answers;
        // subscribe itself emits nothing.
        MessageSendCallback linker = new MessageSendCallback(presenter, replyBeans, emitter, messages);
        V2TIMManager.getMessageManager().findMessages(originMsgIds, new ImValueCallback(linker, 1));
    }
}
