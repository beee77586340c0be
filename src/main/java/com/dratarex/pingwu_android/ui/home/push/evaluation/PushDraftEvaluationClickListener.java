/*
 * Sends View clicks on the draft evaluation screen to one of seven static handlers on
 * PushDraftEvaluationAty. The index fixed at construction chooses the handler, and the clicked
 * view is passed through unchanged. Indices 0 to 5 map in order to back, more settings, save, tag,
 * publish tip and video preview. Every other value falls to the clear-video handler.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation;

import android.view.View;

public final class PushDraftEvaluationClickListener implements View.OnClickListener {
    // Selects which activity callback this instance forwards to.
    public final int index;
    public final PushDraftEvaluationAty owner;

    public PushDraftEvaluationClickListener(PushDraftEvaluationAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        PushDraftEvaluationAty owner = this.owner;
        // The mapping depends only on the index, so two buttons built with the same index run the
        // same handler.
        switch (index) {
            case 0:
                PushDraftEvaluationAty.onBackClick$lambda$7(owner, view);
                return;
            case 1:
                PushDraftEvaluationAty.onMoreSettingClick$lambda$11(owner, view);
                return;
            case 2:
                PushDraftEvaluationAty.onSaveClick$lambda$10(owner, view);
                return;
            case 3:
                PushDraftEvaluationAty.onTagClick$lambda$13(owner, view);
                return;
            case 4:
                PushDraftEvaluationAty.onPublishTipClick$lambda$16(owner, view);
                return;
            case 5:
                PushDraftEvaluationAty.openVideoPreview$lambda$71(owner, view);
                return;
            // Covers index 6 and any value the switch does not list. For example, index 12 clears
            // the video rather than doing nothing.
            default:
                PushDraftEvaluationAty.onClearVideoClick$lambda$73(owner, view);
                return;
        }
    }
}
