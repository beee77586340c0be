/*
 * Adapts a list result before it reaches a ScrollToMessageCallback. With reverseOrder 0 the list
 * is reversed in place, and any other value passes it through unchanged. Errors are forwarded as
 * they are in both cases.
 */
package app.im.imagescan;

import java.util.Collections;
import java.util.List;

import app.im.callback.RequestCallback;
import app.util.conv.PushMessageHelper2;
import com.dratarex.pingwu_android.entity.im.MessageInfo;

public class ReverseListCallback extends RequestCallback {

    /**
     * 0 selects reversal, and every other value keeps the order. For example, [a, b, c] reaches
     * the callback as [c, b, a] when this is 0.
     */
    public final int reverseOrder;
    public final RequestCallback callback;

    public ReverseListCallback(ScrollToMessageCallback callback, int reverseOrder) {
        this.reverseOrder = reverseOrder;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        final List<MessageInfo> list = (List<MessageInfo>) obj;
        switch (this.reverseOrder) {
            case 0: {
                // Reverses the caller's list object itself, so anyone else holding that list sees
                // the flipped order too.
                Collections.reverse(list);
                PushMessageHelper2.notifySuccess(this.callback, list);
                break;
            }
            default: {
                PushMessageHelper2.notifySuccess(this.callback, list);
                break;
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        switch (this.reverseOrder) {
            case 0: {
                PushMessageHelper2.notifyError(this.callback, errorCode, errorMsg);
                break;
            }
            default: {
                PushMessageHelper2.notifyError(this.callback, errorCode, errorMsg);
                break;
            }
        }
    }
}
