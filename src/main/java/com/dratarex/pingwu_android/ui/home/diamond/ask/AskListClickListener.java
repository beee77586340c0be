/*
 * Sends each click on the ask list screen to one of five static AskListAty handlers with the
 * activity and the clicked view; the selector fixed at construction decides which.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask;

import android.view.View;

// 问答列表页点击监听器，按 selector 分派
public final class AskListClickListener implements View.OnClickListener {
    public final AskListAty activity;
    public final int selector;

    public AskListClickListener(AskListAty activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 through 3 have their own cases; every other value, negatives included,
        // reaches the publish handler.
        switch (selector) {
            case 0:
                AskListAty.showSearchBar(activity, view);
                break;
            case 1:
                AskListAty.onRetryClick(activity, view);
                break;
            case 2:
                AskListAty.onBackClick(activity, view);
                break;
            case 3:
                AskListAty.onAskQuestionClick(activity, view);
                break;
            default:
                AskListAty.onPublishAskClick(activity, view);
                break;
        }
    }
}
