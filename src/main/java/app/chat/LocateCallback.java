/*
 * One callback class serves several requests, and mode decides what target is. Target is a
 * SendCallback for modes 0 and 1, a BaseChatPresenter for mode 2, and a MessageRecyclerView for
 * any other mode. Successes either complete the send callback with null or pass the list to the
 * presenter to resolve replies. Failures are forwarded, dropped or shown as a toast.
 */
package app.chat;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import com.garlator.lib_base.utils.ToastUtil;
import com.dratarex.pingwu_android.ui.im.holder.MediaTaskCallback;
import com.dratarex.pingwu_android.ui.im.widgets.MessageRecyclerView;

import java.util.List;

public final class LocateCallback extends RequestCallback {
    public final int mode;
    public final Object target;

    public LocateCallback(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 1 ends the send callback without the list. Any other mode, which is mode 2 when reached
     * from onSuccess, asks the presenter to resolve replies, with a follow-up callback of kind 7.
     */
    public final void dispatch(List messages) {
        switch (this.mode) {
            case 1:
                SendCallback sendCallback = (SendCallback) this.target;
                PushMessageHelper2.notifySuccess(sendCallback.callback, null);
                return;
            default:
                BaseChatPresenter resolver = (BaseChatPresenter) this.target;
                resolver.resolveReplies(messages, new MediaTaskCallback(this, messages, 7));
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        Object target = this.target;
        final int mode = this.mode;
        // Modes other than 0, 1 and 2 ignore success.
        switch (mode) {
            case 0:
                SendCallback sendCallback = (SendCallback) target;
                PushMessageHelper2.notifySuccess(sendCallback.callback, null);
                break;
            case 1:
                dispatch((List) result);
                break;
            case 2:
                dispatch((List) result);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onError(int code, String desc) {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                SendCallback sendCallback = (SendCallback) target;
                // Mode 0 drops the SDK code and description and reports -1 with a fixed
                // revoked-message text.
                PushMessageHelper2.notifyError(sendCallback.callback, -1, "origin msg is revoked");
                break;
            case 1:
                SendCallback callback = (SendCallback) target;
                PushMessageHelper2.notifyError(callback.callback, code, desc);
                break;
            case 2:
                break;
            default:
                // Other modes show a long centered toast only for codes 0 and -1; any other code
                // passes silently.
                if (code == 0 || code == -1) {
                    MessageRecyclerView recyclerView = (MessageRecyclerView) target;
                    ToastUtil.INSTANCE.showLongInCenter(recyclerView.getContext(), "无法定位到原消息");
                    break;
                }
                break;
        }
    }
}
