/*
 * Base binding for a layout with one text view, exposed as textView; the 0 passed up means no
 * observable fields are tracked.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BinerrItemBinding extends ViewDataBinding {
    public final TextView textView;

    public BinerrItemBinding(Object _bindingComponent, View _root, TextView text) {
        super(_bindingComponent, _root, 0);
        this.textView = text;
    }
}
