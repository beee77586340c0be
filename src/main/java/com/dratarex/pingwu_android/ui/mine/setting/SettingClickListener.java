/*
 * Handles clicks on the SettingActivity's entries with one listener class, where the action code
 * given at construction selects the handler. Code 0 goes to account security, 1 to user info, 2 to
 * tripartite sharing, 3 to about app and 4 to individuation; any other code goes to the logout
 * handler. Each handler is a static method on the activity taking the activity and the clicked
 * view.
 */
package com.dratarex.pingwu_android.ui.mine.setting;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int i) {
        this.action = i;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SettingActivity settingActivity = this.activity;
        switch (i) {
            case 0:
                SettingActivity.onAccountSecurityClick(settingActivity, view);
                return;
            case 1:
                SettingActivity.onUserInfoClick(settingActivity, view);
                return;
            case 2:
                SettingActivity.onTripartiteSharingClick(settingActivity, view);
                return;
            case 3:
                SettingActivity.onAboutAppClick(settingActivity, view);
                return;
            case 4:
                SettingActivity.onIndividuationClick(settingActivity, view);
                return;
            default:
                SettingActivity.onLogoutClick(settingActivity, view);
                return;
        }
    }
}
