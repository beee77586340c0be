/*
 * Abstract binding that holds an ImageView and a TextView as non-null final fields. Its
 * constructor registers zero observed fields and stores the two views supplied by a subclass.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckProductItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public CheckProductItemBinding(Object _bindingComponent, View _root
        , ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

}
