/*
 * Dispatches clicks on the ask details screen to static AskAllDetailsActivity handlers with the
 * activity and the clicked view; selector 0 goes back and any other value goes to the input bar
 * handler.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask;

import android.view.View;

// 问大家详情页点击监听器，按 selector 分派
public final class AskAllDetailsClickListener implements View.OnClickListener {
    public final int selector;
    public final AskAllDetailsActivity activity;

    public AskAllDetailsClickListener(AskAllDetailsActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                AskAllDetailsActivity.onBackClick(activity, view);
                break;
            default:
                AskAllDetailsActivity.onInputBarClick(activity, view);
                break;
        }
    }
}
