/*
 * Handles clicks that close a home dialog, passing the dialog captured at construction to one of
 * two static HomeFragment methods.
 */
package com.dratarex.pingwu_android.ui.home;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class HomeDialogClickListener implements View.OnClickListener {
    /**
     * 0 calls onDismissClick with a plain Dialog, and any other value calls onMoreCloseClick.
     */
    public final int branch;
    public final Dialog dialog;

    public HomeDialogClickListener(Dialog dialog, int i) {
        this.branch = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.branch;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                HomeFragment.onDismissClick(dialog, view);
                return;
            default:
                // The dialog is cast to BottomSheetDialog here, so any nonzero branch needs a
                // BottomSheetDialog, otherwise the click throws ClassCastException.
                HomeFragment.onMoreCloseClick((BottomSheetDialog) dialog, view);
                return;
        }
    }
}
