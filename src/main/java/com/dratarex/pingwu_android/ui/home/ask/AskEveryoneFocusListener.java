/*
 * Shared focus-change listener for the search field of two screens. Mode selects which screen's
 * static handler runs, and the generic binding and activity fields are cast to that screen's
 * concrete types right before the call.
 */
package com.dratarex.pingwu_android.ui.home.ask;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.base.BaseActivity;
import com.dratarex.pingwu_android.databinding.ActivityAskEveryoneBinding;
import com.dratarex.pingwu_android.databinding.AskListLayBinding;
import com.dratarex.pingwu_android.ui.home.diamond.ask.AskListAty;

/**
 * 焦点变化监听器统一处理类
 * 
 * mode 说明：
 * 0: AskEveryoneActivity
 * 其他: AskListAty
 */
public final class AskEveryoneFocusListener implements View.OnFocusChangeListener {
    public final ViewDataBinding binding;
    public final BaseActivity activity;
    public final int mode;

    /**
     * Mode must match the argument types: 0 needs an ActivityAskEveryoneBinding and an
     * AskEveryoneActivity, any other value needs an AskListLayBinding and an AskListAty, or the
     * casts throw ClassCastException on the first focus change.
     */
    public AskEveryoneFocusListener(ViewDataBinding binding, BaseActivity activity, int mode) {
        this.binding = binding;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            case 0:
                AskEveryoneActivity.onSearchFocusChange((ActivityAskEveryoneBinding) binding, 
                                                        (AskEveryoneActivity) activity, v, hasFocus);
                break;
            case 1:
            default:
                AskListAty.onSearchFocusChanged((AskListLayBinding) binding, 
                                               (AskListAty) activity, v, hasFocus);
                break;
        }
    }
}
