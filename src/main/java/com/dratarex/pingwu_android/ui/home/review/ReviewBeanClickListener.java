/*
 * Forwards a tap on a review's author to ReviewChildDetailsActivity together with the
 * ProductReviewBean captured at construction, so the handler acts on that review's data.
 */
package com.dratarex.pingwu_android.ui.home.review;

import android.view.View;

import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean;

public final class ReviewBeanClickListener implements View.OnClickListener {

    public final ProductReviewBean bean;

    public final int type;

    public final ReviewChildDetailsActivity activity;

    public ReviewBeanClickListener(ProductReviewBean bean, ReviewChildDetailsActivity activity, int type) {
        this.type = type;
        this.bean = bean;
        this.activity = activity;
    }

    @Override // View.OnClickListener
    public final void onClick(View view) {
        int i2 = type;
        ProductReviewBean bean = this.bean;
        ReviewChildDetailsActivity activity = this.activity;
        // Type 0 routes to onAuthorNameClick and any other value to onAuthorAvatarClick, so the
        // name view and the avatar view can share this class with different types.
        switch (i2) {
            case 0:
                ReviewChildDetailsActivity.onAuthorNameClick(bean, activity, view);
                return;
            default:
                ReviewChildDetailsActivity.onAuthorAvatarClick(bean, activity, view);
                return;
        }
    }
}
