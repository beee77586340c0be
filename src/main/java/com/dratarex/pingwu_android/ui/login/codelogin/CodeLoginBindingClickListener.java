/*
 * Click listener for CodeLoginActivity that passes the activity's view binding along with the
 * click to one of two static handlers.
 */
package com.dratarex.pingwu_android.ui.login.codelogin;

import android.view.View;

import com.dratarex.pingwu_android.databinding.ActivityCodeLoginBinding;

public final class CodeLoginBindingClickListener implements android.view.View.OnClickListener {
    public final int clickType;
    /**
     * Held so the handlers can reach the bound views without looking them up.
     */
    public final ActivityCodeLoginBinding binding;
    public final CodeLoginActivity activity;

    public CodeLoginBindingClickListener(final ActivityCodeLoginBinding activityCodeLoginBinding, final CodeLoginActivity codeLoginActivity, int clickType) {
        this.clickType = clickType;
        this.binding = activityCodeLoginBinding;
        this.activity = codeLoginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickType;
        // 0 picks onFirstBindingViewClick; any other value goes to onSecondBindingViewClick.
        switch (i) {
            case 0:
                CodeLoginActivity.onFirstBindingViewClick(this.binding, this.activity, view);
                return;
            default:
                CodeLoginActivity.onSecondBindingViewClick(this.binding, this.activity, view);
                return;
        }
    }
}
