/*
 * Abstract binding for a custom item layout, holding a container layout, two image views and a
 * text label as final fields, all assigned once in the constructor.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCustomMineItemStyleBinding extends ViewDataBinding {
    public final ImageView arrowView;

    public final ConstraintLayout container;

    public final ImageView iconView;

    public final TextView labelView;

    public LayoutCustomMineItemStyleBinding(Object _bindingComponent, View _root,
            ConstraintLayout container, ImageView iconView, ImageView arrowView,
            TextView labelView) {
        // Zero observable local fields, so the base tracks none.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.labelView = labelView;
    }

}
