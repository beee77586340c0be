/*
 * Holds the icon image and two text views of a custom background button as final fields, each
 * assigned once by the constructor that a concrete subclass calls.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCustomBgButtonBinding extends ViewDataBinding {
    public final ImageView iconView;

    public final TextView subtitleView;

    public final TextView titleView;

    /**
     * The 0 tells the base class there are no observable local fields to track.
     */
    public LayoutCustomBgButtonBinding(Object _bindingComponent, View _root,
            ImageView iconView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
