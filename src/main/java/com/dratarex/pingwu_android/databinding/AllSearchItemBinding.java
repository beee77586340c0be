/*
 * Holds an item's root ConstraintLayout, icon and label. The constructor takes root, icon, label,
 * rootLayout and then the binding component, an order unlike the field order, so callers must
 * follow the parameter list.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AllSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    public AllSearchItemBinding(View _root, ImageView icon,
        TextView label, ConstraintLayout rootLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.label = label;
    }
}
