/*
 * Forwards a click on the question-details screen to one of two static AskDetailsActivity handlers
 * chosen by mode.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details;

import android.view.View;

/**
 * 问答详情页基础按钮点击监听器统一处理类
 */
public final class AskDetailsClickListener implements View.OnClickListener {
    public final AskDetailsActivity activity;
    public final int mode;

    public AskDetailsClickListener(AskDetailsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls onBackButtonClick; 1 and every other value call onCommentButtonClick.
        switch (mode) {
            case 0:
                AskDetailsActivity.onBackButtonClick(activity, view);
                break;
            case 1:
            default:
                AskDetailsActivity.onCommentButtonClick(activity, view);
                break;
        }
    }
}
