/*
 * Declares the fields of a product item with a container, an image and a text label, filled by a
 * generated subclass. The constructor passes the binding component and root upward and declares
 * zero observable fields.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TopProductWhItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public TopProductWhItemBinding(Object _bindingComponent, View _root,
                                   LinearLayout layoutContainer, ImageView imageView, TextView textView) {
        // The 0 tells ViewDataBinding this layout has no observable local fields to watch.
        super(_bindingComponent, _root, 0);
        this.layoutContainer = layoutContainer;
        this.imageView = imageView;
        this.textView = textView;
    }
}
