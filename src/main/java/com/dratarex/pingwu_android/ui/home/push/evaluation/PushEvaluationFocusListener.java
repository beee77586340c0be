/*
 * Forwards focus changes to PushEvaluationAty, passing the view and focus flag. Index 0 goes to
 * the title handler, and any other index goes to the input handler.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation;

import android.view.View;

public final class PushEvaluationFocusListener implements View.OnFocusChangeListener {
    // Selects which activity callback this instance forwards to.
    public final int index;
    public final PushEvaluationAty owner;

    public PushEvaluationFocusListener(PushEvaluationAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int index = this.index;
        PushEvaluationAty owner = this.owner;
        switch (index) {
            case 0:
                PushEvaluationAty.onTitleFocusChanged$lambda$26(owner, view, hasFocus);
                return;
            // Catches every index except 0.
            default:
                PushEvaluationAty.onInputFocusChanged$lambda$28(owner, view, hasFocus);
                return;
        }
    }
}
