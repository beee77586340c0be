/*
 * Forwards a click to one of two static AskEveryoneActivity handlers, chosen by mode, passing only
 * the activity and the clicked view.
 */
package com.dratarex.pingwu_android.ui.home.ask;

import android.view.View;

/**
 * AskEveryoneActivity 简单点击监听器统一处理类
 * 
 * mode 说明：
 * 0: onAskClick
 * 其他: onMyQuestionClick
 */
public final class AskEveryoneSimpleClickListener implements View.OnClickListener {
    public final AskEveryoneActivity activity;
    public final int mode;

    public AskEveryoneSimpleClickListener(AskEveryoneActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 runs onAskClick; 1 and every other value, e.g. 5, run onMyQuestionClick.
        switch (mode) {
            case 0:
                AskEveryoneActivity.onAskClick(activity, view);
                break;
            case 1:
            default:
                AskEveryoneActivity.onMyQuestionClick(activity, view);
                break;
        }
    }
}
