/*
 * Click listener that routes a CodeLoginActivity click to one of five static handlers, picked by
 * the clickType given at construction.
 */
package com.dratarex.pingwu_android.ui.login.codelogin;

import android.view.View;

public final class CodeLoginClickListener implements View.OnClickListener {
    public final int clickType;
    public final CodeLoginActivity activity;

    public CodeLoginClickListener(CodeLoginActivity codeLoginActivity, int clickType) {
        this.clickType = clickType;
        this.activity = codeLoginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickType;
        // 0 to 3 pick the first to fourth handler, and any other value, e.g. 5, goes to
        // onFifthViewClick; break here ends the method just as return would.
        switch (i) {
            case 0:
                CodeLoginActivity.onFirstViewClick(this.activity, view);
                break;
            case 1:
                CodeLoginActivity.onSecondViewClick(this.activity, view);
                break;
            case 2:
                CodeLoginActivity.onThirdViewClick(this.activity, view);
                break;
            case 3:
                CodeLoginActivity.onFourthViewClick(this.activity, view);
                break;
            default:
                CodeLoginActivity.onFifthViewClick(this.activity, view);
                break;
        }
    }
}
