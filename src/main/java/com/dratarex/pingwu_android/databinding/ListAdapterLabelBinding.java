/*
 * Holds a single label TextView for subclasses and callers, and registers zero observed fields
 * with ViewDataBinding.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListAdapterLabelBinding extends ViewDataBinding {
    // views
    public final TextView labelText;

    public ListAdapterLabelBinding(Object _bindingComponent, View _root
        , TextView labelText
    ) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
    }
}
