/*
 * Routes a view click to one of two static SmsCodeActivity handlers. The choice rests on the type
 * fixed at construction, and the handler gets the activity and the clicked view.
 */
package com.dratarex.pingwu_android.ui.login.codelogin.code;

import android.view.View;

// Click listener that forwards to the SmsCodeActivity handler picked by type.
public final class SmsCodeClickListener implements View.OnClickListener {

    /**
     * Only 0 selects handleClick0; every other value, including negatives, selects handleClick1.
     */
    public final int type;

    public final SmsCodeActivity smsCodeActivity;

    public SmsCodeClickListener(SmsCodeActivity smsCodeActivity, int type) {
        this.type = type;
        this.smsCodeActivity = smsCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        SmsCodeActivity smsCodeActivity = this.smsCodeActivity;
        // Each case returns right after its call, so exactly one handler runs per click.
        switch (type) {
            case 0:
                SmsCodeActivity.handleClick0(smsCodeActivity, view);
                return;
            default:
                SmsCodeActivity.handleClick1(smsCodeActivity, view);
                return;
        }
    }
}
