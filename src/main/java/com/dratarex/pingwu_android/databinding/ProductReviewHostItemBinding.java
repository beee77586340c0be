/*
 * Holds final references to one ImageView and two TextViews of a review item, set once by the
 * constructor; the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductReviewHostItemBinding extends ViewDataBinding {
    public final ImageView reviewImage;
    public final TextView reviewTitle;
    public final TextView reviewDate;

    public ProductReviewHostItemBinding(Object _bindingComponent, View _root
        , ImageView reviewImage
        , TextView reviewTitle
        , TextView reviewDate
    ) {
        super(_bindingComponent, _root, 0);
        this.reviewImage = reviewImage;
        this.reviewTitle = reviewTitle;
        this.reviewDate = reviewDate;
    }
}
