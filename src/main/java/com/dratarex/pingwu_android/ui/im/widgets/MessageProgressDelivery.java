/*
 * Applies one progress percent to the view holder behind a listener and ignores any listener that
 * is not a MessageViewHolderCallback. A pager page holder gets its ring's visibility and value
 * updated, while a chat video holder only has its send progress and status icon swapped.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

import android.view.View;

import com.dratarex.pingwu_android.ui.im.holder.MessageVideoHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageViewHolderCallback;
import com.dratarex.pingwu_android.ui.im.imagevideoscan.ImageVideoScanAdapter;

/**
 * Shows one percent code from CallbackRegistry.dispatch on the row a listener stands for: the
 * pager's ring or the chat row's progress, hidden again at 100.
 */
public final class MessageProgressDelivery implements Runnable {
    public final MessageUiListener listener;
    public final int code;

    public MessageProgressDelivery(MessageUiListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        if (!(listener instanceof MessageViewHolderCallback)) {
            return;
        }
        Object holder = ((MessageViewHolderCallback) listener).holder;
        // Any code of 100 or more counts as finished: 42 shows the ring at 42, while 100 or 120
        // hides it.
        boolean done = code >= 100;
        if (holder instanceof ImageVideoScanAdapter.ViewHolder) {
            ImageVideoScanAdapter.ViewHolder pageHolder = (ImageVideoScanAdapter.ViewHolder) holder;
            pageHolder.progressRing.setVisibility(done ? View.GONE : View.VISIBLE);
            pageHolder.progressRing.setProgress(code);
        } else if (holder instanceof MessageVideoHolder) {
            MessageVideoHolder videoHolder = (MessageVideoHolder) holder;
            // The video row only toggles views: sendProgress shows until done and then gives way
            // to the status icon, and the percent value itself is not shown on this row.
            videoHolder.sendProgress.setVisibility(done ? View.GONE : View.VISIBLE);
            videoHolder.statusIcon.setVisibility(done ? View.VISIBLE : View.GONE);
        }
    }
}
