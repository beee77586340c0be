package app.chat;

import app.im.ChatListSorter;
import app.im.callback.RequestCallback;
import com.dratarex.pingwu_android.entity.im.MessageInfo;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

/**
 * One page of 20 messages next to an anchor, emitted once: built as (presenter, anchor, id) it
 * pages the messages newer than the anchor (oldest first), as (presenter, id, anchor) the ones
 * older than it (newest first).
 */
public final class MessageLoadSource implements ObservableOnSubscribe<List<MessageInfo>> {
    public final ChatPresenter presenter;
    public final MessageInfo anchor;
    public final String id;
    public final boolean newer;

    public MessageLoadSource(ChatPresenter presenter, MessageInfo anchor, String id) {
        this.presenter = presenter;
        this.anchor = anchor;
        this.id = id;
        this.newer = true;
    }

    public MessageLoadSource(ChatPresenter presenter, String id, MessageInfo anchor) {
        this.presenter = presenter;
        this.anchor = anchor;
        this.id = id;
        this.newer = false;
    }

    @Override
    public void subscribe(ObservableEmitter<List<MessageInfo>> emitter) {
        ChatListSorter.loadHistory(20, newer ? 1 : 0, anchor, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                emitter.onNext((List<MessageInfo>) data);
                emitter.onComplete();
            }

            @Override
            public void onError(int code, String desc) {
                emitter.onError(new RuntimeException(desc));
            }
        }, id, presenter.getChatInfo().isGroup());
    }
}
