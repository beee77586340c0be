/*
 * Forwards a toggle change on a one-to-one chat's details screen to a static
 * C2CChatDetailsActivity method chosen by type, passing the button and its new checked state.
 */
package com.dratarex.pingwu_android.ui.im;

import android.widget.CompoundButton;

public final class C2CChatDetailsCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final C2CChatDetailsActivity activity;

    public final int type;

    public C2CChatDetailsCheckListener(C2CChatDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i2 = type;
        C2CChatDetailsActivity activity = this.activity;
        // 0 is pin, 1 is mute and any other value is block; z is the new checked state, not the
        // previous one.
        switch (i2) {
            case 0:
                C2CChatDetailsActivity.onPinCheckedChanged(activity, compoundButton, z);
                return;
            case 1:
                C2CChatDetailsActivity.onMuteCheckedChanged(activity, compoundButton, z);
                return;
            default:
                C2CChatDetailsActivity.onBlockCheckedChanged(activity, compoundButton, z);
                return;
        }
    }
}
