/*
 * Toggles selection of one image in a MessageAdapter on click, passing the image view and key
 * fixed at construction.
 */
package com.dratarex.pingwu_android.ui.im;

import android.view.View;
import android.widget.ImageView;

public final class MessageImageClickListener implements View.OnClickListener {
    public final int actionId;
    public final MessageAdapter adapter;
    public final ImageView imageView;
    /**
     * Identifies the image to toggleSelect, alongside the view.
     */
    public final String key;

    public MessageImageClickListener(MessageAdapter messageAdapter, ImageView imageView, String str, int actionId) {
        this.actionId = actionId;
        this.adapter = messageAdapter;
        this.imageView = imageView;
        this.key = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        String str = this.key;
        ImageView imageView = this.imageView;
        MessageAdapter messageAdapter = this.adapter;
        // All three branches make the same toggleSelect call, so codes 0, 1 and any other value
        // behave alike.
        switch (actionId) {
            case 0:
                messageAdapter.toggleSelect(imageView, str);
                return;
            case 1:
                messageAdapter.toggleSelect(imageView, str);
                return;
            default:
                messageAdapter.toggleSelect(imageView, str);
                return;
        }
    }
}
