package com.dratarex.pingwu_android.ui.im.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dratarex.pingwu_android.entity.im.MessageReplyQuote;

/**
 * The quoted part of a reply bubble. Each kind of quoted message has its own subclass, made
 * through its (Context) constructor, which inflates the subclass's layout into this view.
 */
public abstract class ReplyQuoteView extends FrameLayout {
    protected boolean isSelf;

    public ReplyQuoteView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getLayoutResourceId(), this, true);
    }

    public abstract int getLayoutResourceId();

    public abstract void bind(MessageReplyQuote quote);

    public abstract void setForwardMode(boolean isForward);

    /** Whether the reply holding this quote was sent by the logged-in user. */
    public void setSelf(boolean self) {
        isSelf = self;
    }
}
