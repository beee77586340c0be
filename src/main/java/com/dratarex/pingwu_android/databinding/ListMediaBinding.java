/*
 * Abstract binding base that keeps two image views of the layout, a plain ImageView and a
 * RoundImageView, each assigned once by the constructor, and declares no bound variables.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.widget.RoundImageView;

public abstract class ListMediaBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final RoundImageView roundImage;

    public ListMediaBinding(Object _bindingComponent, View _root, ImageView imageView, RoundImageView roundImage){
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.roundImage = roundImage;
    }
}
