/*
 * Handles clicks for a BindPhoneAty and also carries the screen's BindPhoneLayBinding, so each
 * handler gets the binding, the activity and the clicked view. Action code 0 calls the clear
 * handler, 1 the check-toggle handler, and any other code the next handler.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone;

import android.view.View;

import com.dratarex.pingwu_android.databinding.BindPhoneLayBinding;

public final class BindPhoneBindingClickListener implements View.OnClickListener {
    public final int action;
    public final BindPhoneAty activity;
    public final BindPhoneLayBinding binding;

    public BindPhoneBindingClickListener(BindPhoneLayBinding bindPhoneLayBinding, BindPhoneAty bindPhoneAty, int i) {
        this.action = i;
        this.binding = bindPhoneLayBinding;
        this.activity = bindPhoneAty;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        BindPhoneAty bindPhoneAty = this.activity;
        // The binding is passed first, before the activity, in the order the static handlers take
        // their parameters.
        BindPhoneLayBinding binding = this.binding;
        switch (i) {
            case 0:
                BindPhoneAty.onClearClick(binding, bindPhoneAty, view);
                return;
            case 1:
                BindPhoneAty.onCheckToggleClick(binding, bindPhoneAty, view);
                return;
            default:
                BindPhoneAty.onNextClick(binding, bindPhoneAty, view);
                return;
        }
    }
}
