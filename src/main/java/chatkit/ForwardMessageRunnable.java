package chatkit;

import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

import app.chat.BaseChatPresenter;
import app.im.callback.RequestCallback;
import display.DisplayUtils;

/**
 * Sends the selected messages to one forward target, one after another, on a background thread.
 * forwardMode 1 sends each message as a forward copy of the original; 0 sends the given messages
 * as they are (new messages built from a text selection). The current conversation gets them
 * through sendMessage, any other through resendMessage with the target's id.
 */
public final class ForwardMessageRunnable implements Runnable {
    public final BaseChatPresenter presenter;
    public final List<MessageInfo> messages;
    public final boolean isCurrent;
    public final String targetId;
    public final RequestCallback callback;
    public final int forwardMode;

    public ForwardMessageRunnable(BaseChatPresenter presenter, List<MessageInfo> messages, boolean isCurrent,
                                  String targetId, RequestCallback callback, int forwardMode) {
        this.presenter = presenter;
        this.messages = messages;
        this.isCurrent = isCurrent;
        this.targetId = targetId;
        this.callback = callback;
        this.forwardMode = forwardMode;
    }

    @Override
    public void run() {
        for (MessageInfo message : messages) {
            MessageInfo info = message;
            if (forwardMode == 1) {
                V2TIMMessage forward = V2TIMManager.getMessageManager().createForwardMessage(message.getV2TIMMessage());
                info = DisplayUtils.toMessageInfo(forward, false);
            }
            if (info == null) {
                continue;
            }
            if (isCurrent) {
                presenter.sendMessage(info, false, callback);
            } else {
                presenter.resendMessage(info, callback, targetId, false);
            }
        }
    }
}
