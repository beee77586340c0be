/*
 * Typed handle exposing one TextView from its layout; a subclass locates it and the constructor
 * stores it in a final field.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearHistoryItemBinding extends ViewDataBinding {
    public final TextView textView;
    public SearHistoryItemBinding(Object _bindingComponent, View _root
        , TextView textView
        ) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
