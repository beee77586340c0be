/*
 * Handles a request that returns whether a message was read, and calls
 * NotificationHelper.loadAvatar with the message when it was not. Errors are ignored, and both
 * kinds behave the same.
 */
package app.chat;

import app.im.callback.RequestCallback;
import com.dratarex.pingwu_android.entity.im.MessageInfo;

public final class MessageNotifyCallback extends RequestCallback {
    public final MessageInfo message;
    public final int kind;

    public MessageNotifyCallback(int kind, MessageInfo message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void onSuccess(Object data) {
        switch (kind) {
        case 0:
            onSuccess((Boolean)data);
            break;
        default:
            onSuccess((Boolean)data);
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
    }

    public void onSuccess(Boolean read) {
        switch (kind) {
        case 0:
            // A true result does nothing, so a message already read starts no avatar load.
            if (!read)
                NotificationHelper.loadAvatar(message);
            break;
        default:
            if (!read)
                NotificationHelper.loadAvatar(message);
        }
    }
}
