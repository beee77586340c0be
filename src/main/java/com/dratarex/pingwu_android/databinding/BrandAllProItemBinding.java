/*
 * Base binding for an item layout holding a title text view and a divider; the divider is typed as
 * plain View, so any view subclass fits there.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BrandAllProItemBinding extends ViewDataBinding {
    public final View divider;
    public final TextView titleText;

    public BrandAllProItemBinding(Object _bindingComponent, View _root, TextView text, View divider) {
        super(_bindingComponent, _root, 0);
        this.titleText = text;
        this.divider = divider;
    }
}
