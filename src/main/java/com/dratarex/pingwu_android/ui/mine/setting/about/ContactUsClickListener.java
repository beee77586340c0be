/*
 * Maps the action code chosen when each instance is created to a ContactUsAty handler: 0 calls QQ,
 * 1 phone and 2 back, and any other code calls email. The handler is called statically with the
 * activity and the view that was clicked.
 */
package com.dratarex.pingwu_android.ui.mine.setting.about;

import android.view.View;

public final class ContactUsClickListener implements View.OnClickListener {
    public final int action;
    public final ContactUsAty activity;

    public ContactUsClickListener(ContactUsAty contactUsAty, int i) {
        this.action = i;
        this.activity = contactUsAty;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ContactUsAty contactUsAty = this.activity;
        switch (i) {
            case 0:
                ContactUsAty.onQqClick(contactUsAty, view);
                return;
            case 1:
                ContactUsAty.onPhoneClick(contactUsAty, view);
                return;
            case 2:
                ContactUsAty.onBackClick(contactUsAty, view);
                return;
            // Email, not back, is the fallback here.
            default:
                ContactUsAty.onEmailClick(contactUsAty, view);
                return;
        }
    }
}
