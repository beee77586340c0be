/*
 * Forwards focus changes to one of two static handlers on PushDraftEvaluationAty, passing the view
 * and the new focus state. Index 0 selects the title handler, and any other index selects the
 * editor layout handler.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation;

import android.view.View;

public final class PushDraftEvaluationFocusListener implements View.OnFocusChangeListener {
    // Selects which activity callback this instance forwards to.
    public final int index;
    public final PushDraftEvaluationAty owner;

    public PushDraftEvaluationFocusListener(PushDraftEvaluationAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int index = this.index;
        PushDraftEvaluationAty owner = this.owner;
        switch (index) {
            case 0:
                PushDraftEvaluationAty.onTitleFocusChange$lambda$15(owner, view, hasFocus);
                return;
            default:
                // Reached by every index except 0, so a wrong index still triggers the editor
                // handler.
                PushDraftEvaluationAty.onEditorFocusLayoutChange$lambda$36(owner, view, hasFocus);
                return;
        }
    }
}
