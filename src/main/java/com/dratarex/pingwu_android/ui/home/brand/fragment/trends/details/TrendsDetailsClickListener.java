/*
 * Sends clicks from the trends details screen to a static TrendsDetailsAty handler, passing the
 * stored activity and the clicked view; the selector, fixed at construction, chooses the handler.
 */
package com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details;

import com.dratarex.pingwu_android.ui.home.brand.fg.trends.details.TrendsDetailsAty;

import android.view.View;

// 动态详情页点击监听器，按 selector 分派
public final class TrendsDetailsClickListener implements View.OnClickListener {
    public final TrendsDetailsAty activity;
    /**
     * The selector is final and read on each click, so one instance always triggers the same
     * handler; back and share need separate instances.
     */
    public final int selector;

    public TrendsDetailsClickListener(TrendsDetailsAty activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 goes back. Any other value calls the share handler.
        switch (selector) {
            case 0:
                TrendsDetailsAty.onBackClick(activity, view);
                break;
            default:
                TrendsDetailsAty.onShareClick(activity, view);
                break;
        }
    }
}
