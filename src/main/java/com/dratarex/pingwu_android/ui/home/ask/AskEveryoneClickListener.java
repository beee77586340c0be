/*
 * Sends a click on the ask-everyone screen to one of three static AskEveryoneActivity handlers,
 * picked by the mode fixed at construction. Each handler receives the screen's binding, the
 * activity and the clicked view.
 */
package com.dratarex.pingwu_android.ui.home.ask;

import android.view.View;

import com.dratarex.pingwu_android.databinding.ActivityAskEveryoneBinding;

/**
 * AskEveryoneActivity 点击监听器统一处理类
 * 
 * mode 说明：
 * 0: onBackClick
 * 1: expandSearch
 * 其他: onCancelSearchClick
 */
public final class AskEveryoneClickListener implements View.OnClickListener {
    public final AskEveryoneActivity activity;
    public final ActivityAskEveryoneBinding binding;
    public final int mode;

    /**
     * Defaults mode to 0, so a listener built with this constructor always calls onBackClick.
     */
    public AskEveryoneClickListener(ActivityAskEveryoneBinding binding, AskEveryoneActivity activity) {
        this(binding, activity, 0);
    }

    public AskEveryoneClickListener(ActivityAskEveryoneBinding binding, AskEveryoneActivity activity, int mode) {
        this.binding = binding;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Mode 1 calls expandSearch; 2 and any other value, for example -1, fall to
        // onCancelSearchClick.
        switch (mode) {
            case 0:
                AskEveryoneActivity.onBackClick(binding, activity, view);
                break;
            case 1:
                AskEveryoneActivity.expandSearch(binding, activity, view);
                break;
            case 2:
            default:
                AskEveryoneActivity.onCancelSearchClick(binding, activity, view);
                break;
        }
    }
}
