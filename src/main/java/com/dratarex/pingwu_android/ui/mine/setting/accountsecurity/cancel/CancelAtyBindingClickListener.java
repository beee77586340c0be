/*
 * Routes a view click to one of three static CancelAty handlers. Each handler receives the
 * activity, the CancelLayBinding captured at construction and the clicked view, so one class can
 * serve several buttons of that layout.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.cancel;

import android.view.View;

import com.dratarex.pingwu_android.databinding.CancelLayBinding;

public final class CancelAtyBindingClickListener implements View.OnClickListener {
    // Selects which handler of the activity this listener forwards to
    public final int actionId;
    public final CancelAty aty;
    public final CancelLayBinding binding;

    public CancelAtyBindingClickListener(CancelAty cancelAty, CancelLayBinding cancelLayBinding, int i) {
        this.actionId = i;
        this.aty = cancelAty;
        this.binding = cancelLayBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        CancelLayBinding cancelLayBinding = this.binding;
        CancelAty cancelAty = this.aty;
        // Id 0 reaches onAgreeToggle and id 1 reaches onSubmitClick. Any other value, including a
        // negative one, falls to onConfirmClick, so an unexpected id still runs a handler.
        switch (i) {
            case 0:
                CancelAty.onAgreeToggle(cancelAty, cancelLayBinding, view);
                return;
            case 1:
                CancelAty.onSubmitClick(cancelAty, cancelLayBinding, view);
                return;
            default:
                CancelAty.onConfirmClick(cancelAty, cancelLayBinding, view);
                return;
        }
    }
}
