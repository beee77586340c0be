/*
 * Routes a view click to one of two static handlers, chosen by the integer code fixed at
 * construction. One listener class can then serve both a bottom sheet dialog and a text message
 * details screen.
 */
package com.dratarex.pingwu_android.ui.im;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public BottomSheetClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        // Code 0 expects target to be a BottomSheetDialog. Any other code casts target to
        // TextMessageDetailsActivity, so a target of the wrong type throws ClassCastException on
        // click.
        switch (actionId) {
            case 0:
                ForwardSelectActivity$bottomSheetDialog$2.onDismissClick((BottomSheetDialog) target, view);
                return;
            default:
                TextMessageDetailsActivity.onCloseClick((TextMessageDetailsActivity) target, view);
                return;
        }
    }
}
