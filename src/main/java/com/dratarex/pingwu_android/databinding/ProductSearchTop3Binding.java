/*
 * Holds final references to an icon ImageView and three TextViews of a result row. The root comes
 * first and the binding component last, and the icon comes before the title, so callers must pass
 * arguments in that order rather than in field order.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductSearchTop3Binding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView priceText;

    public ProductSearchTop3Binding(View _root
        , ImageView iconImage
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }
}
