/*
 * Abstract binding for an input bar that holds its views as final fields: a send button, a
 * TIMMentionEditText, emoji and more image views, a container frame, a ReplyPreviewBar, an icon
 * and a text view. It also holds one mutable inputLayout variable. The views are fixed by the
 * constructor, while inputLayout changes only through the abstract setter that a subclass must
 * implement.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.ui.im.input.InputLayout;
import com.dratarex.pingwu_android.ui.im.input.ReplyPreviewBar;
import com.dratarex.pingwu_android.ui.im.input.TIMMentionEditText;

public abstract class LayoutInputBinding extends ViewDataBinding {
    public final Button sendButton;

    public final TIMMentionEditText editText;

    public final ImageView emojiView;

    public final FrameLayout containerLayout;

    public final ReplyPreviewBar replyPreviewBar;

    public final ImageView moreView;

    public final ImageView iconView;

    public final TextView textView;

    /**
     * Not final, unlike the view fields: it is the layout variable, assigned later through
     * setInputLayout rather than in the constructor.
     */
    public InputLayout inputLayout;

    /**
     * The parameter order differs from the field order: iconView and textView come first, then
     * sendButton through moreView. Callers must follow this order.
     */
    public LayoutInputBinding(Object _bindingComponent, View _root, ImageView iconView,
            TextView textView, Button sendButton, TIMMentionEditText editText,
            ImageView emojiView, FrameLayout containerLayout, ReplyPreviewBar replyPreviewBar,
            ImageView moreView) {
        // The 3 reserves three observable local field slots in the base, where the other base
        // bindings here pass 0.
        super(_bindingComponent, _root, 3);
        this.sendButton = sendButton;
        this.editText = editText;
        this.emojiView = emojiView;
        this.containerLayout = containerLayout;
        this.replyPreviewBar = replyPreviewBar;
        this.moreView = moreView;
        this.iconView = iconView;
        this.textView = textView;
    }

    /**
     * Abstract setter for inputLayout; this class gives it no body.
     */
    public abstract void setInputLayout(InputLayout inputLayout);

}
