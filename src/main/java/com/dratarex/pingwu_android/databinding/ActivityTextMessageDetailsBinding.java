/*
 * Holds a TextView and its FrameLayout container for the text message details layout; the
 * constructor takes the text view before the frame layout.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTextMessageDetailsBinding extends ViewDataBinding {

    public final android.widget.FrameLayout frameLayout;
    public final android.widget.TextView textView;

    public ActivityTextMessageDetailsBinding(Object _bindingComponent, View _root, android.widget.TextView textView, android.widget.FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
        this.frameLayout = frameLayout;
    }

}
