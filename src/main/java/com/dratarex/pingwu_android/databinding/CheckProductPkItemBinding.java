/*
 * Abstract binding that exposes two ImageViews, firstImage and secondImage, and one TextView as
 * non-null final fields. Its constructor registers zero observed fields with ViewDataBinding and
 * keeps the three views a subclass provides.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckProductPkItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView textView;

    public CheckProductPkItemBinding(Object _bindingComponent, View _root
        , ImageView firstImage, ImageView secondImage, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.textView = textView;
    }

}
