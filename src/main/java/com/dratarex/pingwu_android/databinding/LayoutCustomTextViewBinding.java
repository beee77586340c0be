/*
 * Abstract binding exposing one text view as the final field textView, assigned once by the
 * constructor, with no observable fields tracked by the base.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCustomTextViewBinding extends ViewDataBinding {
    public final TextView textView;

    public LayoutCustomTextViewBinding(Object _bindingComponent, View _root,
            TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

}
