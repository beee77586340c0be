/*
 * Relays each checked change of a RadioGroup to CancelAty.onReasonChecked, together with the
 * activity and CancelLayBinding fixed at construction. The checked id i is passed through
 * unchanged.
 */
package com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.cancel;

import android.widget.RadioGroup;

import com.dratarex.pingwu_android.databinding.CancelLayBinding;

public final class CancelAtyCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final CancelAty aty;
    public final CancelLayBinding binding;

    /**
     * The binding comes before the activity here. Since the two types differ, swapping them at a
     * call site will not compile.
     */
    public CancelAtyCheckedListener(CancelLayBinding cancelLayBinding, CancelAty cancelAty) {
        this.aty = cancelAty;
        this.binding = cancelLayBinding;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        CancelAty.onReasonChecked(this.aty, this.binding, radioGroup, i);
    }
}
