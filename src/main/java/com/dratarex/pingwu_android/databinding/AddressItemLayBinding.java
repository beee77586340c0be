/*
 * Holds two images and two texts for an item layout, each assigned once in the constructor. The
 * subclass decides which layout id fills each field.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddressItemLayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView primaryImage;

    @NonNull
    public final ImageView secondaryImage;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Parameters must come in the order primaryImage, secondaryImage, primaryText, secondaryText,
     * since they are stored by position.
     */
    public AddressItemLayBinding(Object _bindingComponent, View _root, ImageView primaryImage,
        ImageView secondaryImage, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, 0);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
