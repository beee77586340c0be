package com.dratarex.pingwu_android.ui.im.holder;

import android.view.View;

/**
 * Marks the bubble of a message the list was scrolled to (a tapped reply quote): it fades in from
 * half transparent.
 */
public final class MessageHighlightRunnable implements Runnable {
    public final MessageContentHolder holder;

    public MessageHighlightRunnable(MessageContentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        View bubble = holder.contentContainer;
        bubble.setAlpha(0.4f);
        bubble.animate().alpha(1f).setDuration(800L).start();
    }
}
