/*
 * Binds a click on a ForwardSelectActivity view to the back action for code 0 or the confirm
 * action for any other code. Both are static handlers that take the activity and the clicked view.
 */
package com.dratarex.pingwu_android.ui.im;

import android.view.View;

public final class ForwardSelectClickListener implements View.OnClickListener {
    public final int actionId;
    public final ForwardSelectActivity activity;

    public ForwardSelectClickListener(ForwardSelectActivity forwardSelectActivity, int actionId) {
        this.actionId = actionId;
        this.activity = forwardSelectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        ForwardSelectActivity forwardSelectActivity = this.activity;
        // Negative or unlisted codes all land on confirm.
        switch (actionId) {
            case 0:
                ForwardSelectActivity.onBackClick(forwardSelectActivity, view);
                return;
            default:
                ForwardSelectActivity.onConfirmClick(forwardSelectActivity, view);
                return;
        }
    }
}
