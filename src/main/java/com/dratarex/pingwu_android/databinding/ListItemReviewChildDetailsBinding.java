/*
 * Exposes the title, time and content text views of a review detail row to callers. Passing 0 to
 * the base means the binding observes no fields, so these views change only when they are set
 * directly.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemReviewChildDetailsBinding extends ViewDataBinding {
    public final TextView contentView;
    public final TextView timeView;
    public final TextView titleView;

    public ListItemReviewChildDetailsBinding(Object _bindingComponent, View _root
        , TextView contentView
        , TextView timeView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
        this.timeView = timeView;
        this.titleView = titleView;
    }
}
