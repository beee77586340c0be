/*
 * Handles a dialog's button clicks on the ask details screen, passing the captured dialog and
 * activity plus the clicked view to a handler chosen by the selector.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask;

import android.app.Dialog;
import android.view.View;

// 问答详情页对话框按钮点击监听器
public final class AskDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AskAllDetailsActivity activity;
    public final int selector;

    public AskDialogClickListener(Dialog dialog, AskAllDetailsActivity activity, int selector) {
        this.dialog = dialog;
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 goes to onReportClick; any other value goes to
        // AskAllDetailsActivity$getAsksDialog$4$1$2 rather than to the activity class.
        switch (selector) {
            case 0:
                AskAllDetailsActivity.onReportClick(dialog, activity, view);
                break;
            default:
                AskAllDetailsActivity$getAsksDialog$4$1$2.onDialogConfirmClick(dialog, activity, view);
                break;
        }
    }
}
