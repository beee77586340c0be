/*
 * Routes clicks on the product details screen through one listener class: the selector fixed at
 * construction picks one of eight static ProductDetailsActivity handlers, and each receives the
 * activity and the clicked view.
 */
package com.dratarex.pingwu_android.ui.home.details;

import android.view.View;

// 详情页点击监听器聚合
public final class ProductDetailsClickListener implements android.view.View.OnClickListener {
    public final ProductDetailsActivity activity;
    public final int selector;

    public ProductDetailsClickListener(ProductDetailsActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 through 6 each map to their own handler; 7 and any other value, negatives
        // included, reach the service handler, so a new button needs a new case before the
        // default.
        switch (selector) {
            case 0:
                ProductDetailsActivity.onBackClick(activity, view);
                break;
            case 1:
                ProductDetailsActivity.onShareClick(activity, view);
                break;
            case 2:
                ProductDetailsActivity.onCollectClick(activity, view);
                break;
            case 3:
                ProductDetailsActivity.onCartClick(activity, view);
                break;
            case 4:
                ProductDetailsActivity.onBuyClick(activity, view);
                break;
            case 5:
                ProductDetailsActivity.onAddToCartClick(activity, view);
                break;
            case 6:
                ProductDetailsActivity.onContactClick(activity, view);
                break;
            default:
                ProductDetailsActivity.onServiceClick(activity, view);
                break;
        }
    }
}
