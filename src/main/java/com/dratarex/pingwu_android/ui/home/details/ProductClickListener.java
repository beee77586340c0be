/*
 * Handles clicks tied to one product by calling a static ProductDetailsActivity handler with the
 * activity, the ProductBean captured at construction and the clicked view; the selector picks
 * item, buy or cart handling.
 */
package com.dratarex.pingwu_android.ui.home.details;

import android.view.View;

import com.dratarex.pingwu_android.entity.home.ProductBean;

// 商品相关点击监听器
public final class ProductClickListener implements View.OnClickListener {
    public final ProductBean product;
    public final ProductDetailsActivity activity;
    public final int selector;

    public ProductClickListener(ProductDetailsActivity activity, ProductBean product, int selector) {
        this.activity = activity;
        this.product = product;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are explicit; every other value falls to the cart handler.
        switch (selector) {
            case 0:
                ProductDetailsActivity.onProductItemClick(activity, product, view);
                break;
            case 1:
                ProductDetailsActivity.onProductBuyClick(activity, product, view);
                break;
            default:
                ProductDetailsActivity.onProductCartClick(activity, product, view);
                break;
        }
    }
}
