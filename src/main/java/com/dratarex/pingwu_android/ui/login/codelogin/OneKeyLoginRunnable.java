/*
 * Runnable that hands a stored string to one of two static OneKeyLoginActivity handlers, chosen by
 * runType.
 */
package com.dratarex.pingwu_android.ui.login.codelogin;

public final class OneKeyLoginRunnable implements Runnable {
    public final int runType;
    public final OneKeyLoginActivity activity;
    /**
     * Captured at construction, so run delivers the value as it was then.
     */
    public final String text;

    public OneKeyLoginRunnable(OneKeyLoginActivity oneKeyLoginActivity, String str, int runType) {
        this.runType = runType;
        this.activity = oneKeyLoginActivity;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.runType;
        String str = this.text;
        OneKeyLoginActivity loginActivity = this.activity;
        // 0 runs handleFirstText; any other value runs handleSecondText.
        switch (i) {
            case 0:
                OneKeyLoginActivity.handleFirstText(loginActivity, str);
                return;
            default:
                OneKeyLoginActivity.handleSecondText(loginActivity, str);
                return;
        }
    }
}
