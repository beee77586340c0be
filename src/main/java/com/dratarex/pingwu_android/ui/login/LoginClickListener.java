/*
 * Click listener that sends a LoginActivity click to one of two static handlers, picked by the
 * clickType given at construction.
 */
package com.dratarex.pingwu_android.ui.login;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final int clickType;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int clickType) {
        this.clickType = clickType;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickType;
        LoginActivity loginActivity = this.activity;
        // 0 selects onFirstViewClick; every other value, e.g. 1 or -1, falls through to
        // onSecondViewClick.
        switch (i) {
            case 0:
                LoginActivity.onFirstViewClick(loginActivity, view);
                return;
            default:
                LoginActivity.onSecondViewClick(loginActivity, view);
                return;
        }
    }
}
