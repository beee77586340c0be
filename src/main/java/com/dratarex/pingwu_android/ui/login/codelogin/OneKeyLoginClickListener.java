/*
 * Click listener for OneKeyLoginActivity that routes a click to one of three static handlers,
 * picked by the clickType given at construction.
 */
package com.dratarex.pingwu_android.ui.login.codelogin;

import android.view.View;

public final class OneKeyLoginClickListener implements android.view.View.OnClickListener {

    public final int clickType;
    public final OneKeyLoginActivity activity;

    public OneKeyLoginClickListener(final OneKeyLoginActivity oneKeyLoginActivity, int clickType) {
        this.clickType = clickType;
        this.activity = oneKeyLoginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickType;
        OneKeyLoginActivity loginActivity = this.activity;
        // 0 selects onOtherLoginClick, 1 selects onWxLoginClick, and every other value goes to
        // onQqLoginClick.
        switch (i) {
            case 0:
                OneKeyLoginActivity$oneKeyLogin$1.onOtherLoginClick(loginActivity, view);
                return;
            case 1:
                OneKeyLoginActivity$oneKeyLogin$1.onWxLoginClick(loginActivity, view);
                return;
            default:
                OneKeyLoginActivity$oneKeyLogin$1.onQqLoginClick(loginActivity, view);
                return;
        }
    }
}
