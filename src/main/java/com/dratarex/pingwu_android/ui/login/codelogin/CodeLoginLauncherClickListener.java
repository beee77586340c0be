/*
 * Click listener that gives one of two CodeLoginActivity handlers an ActivityResultLauncher along
 * with the click.
 */
package com.dratarex.pingwu_android.ui.login.codelogin;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class CodeLoginLauncherClickListener implements View.OnClickListener {
    public final int clickType;
    public final CodeLoginActivity activity;
    public final ActivityResultLauncher launcher;

    /**
     * The arguments come in a different order than in the other click listeners here: type first,
     * then launcher, then activity.
     */
    public CodeLoginLauncherClickListener(int clickType, ActivityResultLauncher launcher, CodeLoginActivity codeLoginActivity) {
        this.clickType = clickType;
        this.activity = codeLoginActivity;
        this.launcher = launcher;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickType;
        ActivityResultLauncher activityResultLauncher = this.launcher;
        CodeLoginActivity codeLoginActivity = this.activity;
        // 0 picks onFirstLauncherViewClick; any other value goes to onSecondLauncherViewClick.
        switch (i) {
            case 0:
                CodeLoginActivity.onFirstLauncherViewClick(codeLoginActivity, activityResultLauncher, view);
                return;
            default:
                CodeLoginActivity.onSecondLauncherViewClick(codeLoginActivity, activityResultLauncher, view);
                return;
        }
    }
}
