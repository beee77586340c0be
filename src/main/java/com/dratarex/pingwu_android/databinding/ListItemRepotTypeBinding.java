/*
 * Holds typed references to an item's image and two text views, so callers reach them without
 * lookups. The constructor passes 0 to the base as the count of observed local fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemRepotTypeBinding extends ViewDataBinding {
    public final TextView contentView;
    public final ImageView imageView;
    public final TextView titleView;

    public ListItemRepotTypeBinding(Object _bindingComponent, View _root
        , ImageView imageView
        , TextView titleView
        , TextView contentView
        ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.contentView = contentView;
    }
}
