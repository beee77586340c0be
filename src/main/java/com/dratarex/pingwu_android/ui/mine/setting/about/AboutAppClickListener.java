/*
 * Dispatches clicks on an AboutAppAty's views by the stored action code. Code 0 calls check
 * update, 1 version, 2 user agreement and 3 privacy policy, and any other code calls back. Every
 * branch calls a static activity method with the activity and the clicked view, then returns.
 */
package com.dratarex.pingwu_android.ui.mine.setting.about;

import android.view.View;

public final class AboutAppClickListener implements View.OnClickListener {
    public final int action;
    public final AboutAppAty activity;

    public AboutAppClickListener(AboutAppAty aboutAppAty, int i) {
        this.action = i;
        this.activity = aboutAppAty;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AboutAppAty aboutAppAty = this.activity;
        switch (i) {
            case 0:
                AboutAppAty.onCheckUpdateClick(aboutAppAty, view);
                return;
            case 1:
                AboutAppAty.onVersionClick(aboutAppAty, view);
                return;
            case 2:
                AboutAppAty.onUserAgreementClick(aboutAppAty, view);
                return;
            case 3:
                AboutAppAty.onPrivacyPolicyClick(aboutAppAty, view);
                return;
            // Back is the fallback, so an unexpected code behaves as back.
            default:
                AboutAppAty.onBackClick(aboutAppAty, view);
                return;
        }
    }
}
