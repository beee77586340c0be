/*
 * Passes clicks on a ListTitleBar's buttons to static ProductDetailsActivity handlers, giving each
 * the activity, the title bar captured at construction and the clicked view.
 */
package com.dratarex.pingwu_android.ui.home.details;

import android.view.View;

import com.dratarex.pingwu_android.widget.ListTitleBar;

// TitleBar 按钮点击监听器
public final class ProductTitleBarClickListener implements View.OnClickListener {
    public final ProductDetailsActivity activity;
    public final ListTitleBar titleBar;
    public final int selector;

    public ProductTitleBarClickListener(ProductDetailsActivity activity, ListTitleBar titleBar, int selector) {
        this.activity = activity;
        this.titleBar = titleBar;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 means back; every other value is treated as the more button.
        switch (selector) {
            case 0:
                ProductDetailsActivity.onTitleBarBackClick(activity, titleBar, view);
                break;
            default:
                ProductDetailsActivity.onTitleBarMoreClick(activity, titleBar, view);
                break;
        }
    }
}
