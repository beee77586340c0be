/*
 * Routes clicks on a product video to a static ProductDetailsActivity handler with the activity,
 * the ProductVideoBean captured at construction and the clicked view; the selector chooses between
 * play and cover handling.
 */
package com.dratarex.pingwu_android.ui.home.details;

import android.view.View;

import com.dratarex.pingwu_android.entity.home.ProductVideoBean;

// 商品视频点击监听器，按 selector 分派
public final class ProductVideoClickListener implements View.OnClickListener {
    public final ProductVideoBean video;
    public final ProductDetailsActivity activity;
    public final int selector;

    public ProductVideoClickListener(ProductDetailsActivity activity, ProductVideoBean video, int selector) {
        this.activity = activity;
        this.video = video;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches play; all other values go to the cover handler.
        switch (selector) {
            case 0:
                ProductDetailsActivity.onVideoPlayClick(activity, video, view);
                break;
            default:
                ProductDetailsActivity.onVideoCoverClick(activity, video, view);
                break;
        }
    }
}
