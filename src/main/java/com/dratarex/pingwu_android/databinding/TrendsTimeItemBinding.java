/*
 * Holds one TextView of a trend time item as a final field, passed up with the root and zero
 * observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TrendsTimeItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public TrendsTimeItemBinding(Object _bindingComponent, View _root,
                                 TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }
}
