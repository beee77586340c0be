package app.ui.task;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.ui.im.input.ChatView;
import com.garlator.lib_base.utils.ToastUtil;

/**
 * A recording that ended too short or failed: ChatViewController posts this (kind 7) and, 1 s
 * later, the updater that hides the record hint. It stops the ripple and tells the user why no
 * voice message was sent.
 */
public final class RecordFailedNotice implements Runnable {

    public final Object target;

    public final int action;

    public final int kind;

    public RecordFailedNotice(Object target, int action, int kind) {
        this.target = target;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        ChatView chatView = ((ChatViewController) this.target).chatView;
        chatView.rippleBackground.stop();
        ToastUtil.INSTANCE.showShort(chatView.getContext(), chatView.getContext().getString(
                this.action == RecordState.RECORD_TOO_SHORT ? R.string.record_too_short : R.string.record_failed));
    }
}
