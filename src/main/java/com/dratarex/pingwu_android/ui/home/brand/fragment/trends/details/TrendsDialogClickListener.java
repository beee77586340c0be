/*
 * Dispatches a dialog button click to a static TrendsDetailsAty handler with the dialog and
 * activity captured at construction plus the clicked view, so the handler has the dialog at hand.
 */
package com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details;

import com.dratarex.pingwu_android.ui.home.brand.fg.trends.details.TrendsDetailsAty;

import android.app.Dialog;
import android.view.View;

// 对话框按钮点击监听器
public final class TrendsDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TrendsDetailsAty activity;
    public final int selector;

    /**
     * Arguments come in the order dialog, activity, selector, and the handlers receive the first
     * two in the same order.
     */
    public TrendsDialogClickListener(Dialog dialog, TrendsDetailsAty activity, int selector) {
        this.dialog = dialog;
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 cancels. Any other value calls the dismiss handler.
        switch (selector) {
            case 0:
                TrendsDetailsAty.onDialogCancelClick(dialog, activity, view);
                break;
            default:
                TrendsDetailsAty.onDialogDismissClick(dialog, activity, view);
                break;
        }
    }
}
