/*
 * Holds the three views of a title layout as public fields for callers and subclasses. The
 * constructor passes zero to ViewDataBinding as the number of observed fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleTextBinding extends ViewDataBinding {
    // views
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;

    public LayoutTitleTextBinding(Object _bindingComponent, View _root
        , ImageView icon
        , TextView subtitleText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
