/*
 * Receives a message-list result for a chat presenter and routes it by kind. Kind 0 prepares
 * loaded history in a ChatPresenter and reports to the wrapped RequestCallback; other kinds hand
 * the list to BaseChatPresenter.insertMessages with the stored requestId.
 */
package app.chat;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import java.util.List;

public final class MessageListCallback extends RequestCallback {
    public final int kind;
    public final BaseChatPresenter presenter;
    public final int requestId;
    public final Object callback;

    public MessageListCallback(BaseChatPresenter presenter, int requestId, Object callback, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        switch (kind) {
        case 0:
            onHistoryLoaded((List<MessageInfo>)data);
            break;
        default:
            onHistoryLoaded((List<MessageInfo>)data);
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        switch (kind) {
        case 0:
            PushMessageHelper2.notifyError((RequestCallback)callback, errCode, errMsg);
            break;
        default:
            BaseChatPresenter.insertMessages(presenter, (List<MessageInfo>) callback, requestId);
        }
    }

    public void onHistoryLoaded(List<MessageInfo> data) {
        switch (kind) {
        case 0:
            if (data != null) {
                // Kind 0 requires the presenter to be a ChatPresenter; the cast throws otherwise.
                ChatPresenter pres = (ChatPresenter)this.presenter;
                // a full page of 20 means more history may follow
                pres.paused = data.size() >= 20;
                pres.prepareMessages(requestId, data);
            }
            // Runs even when data is null, so the caller still learns that the request finished.
            PushMessageHelper2.notifySuccess((RequestCallback)callback, data);
            break;
        default:
            // Passes data on unchecked, null included.
            BaseChatPresenter.insertMessages(this.presenter, data, requestId);
        }
    }
}
