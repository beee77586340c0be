/*
 * Sends View clicks on the evaluation screen to one of seven static handlers on PushEvaluationAty,
 * chosen by the constructor index. Indices 0 to 5 map in order to back, more settings, save,
 * schedule, publish tip and video preview. Every other value reaches the video cover handler. The
 * clicked view is passed on as received.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation;

import android.view.View;

public final class PushEvaluationClickListener implements View.OnClickListener {
    // Selects which activity callback this instance forwards to.
    public final int index;
    public final PushEvaluationAty owner;

    public PushEvaluationClickListener(PushEvaluationAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        PushEvaluationAty owner = this.owner;
        // No branch checks the view, so the handler depends on the index alone.
        switch (index) {
            case 0:
                PushEvaluationAty.onBackPressedClick$lambda$3(owner, view);
                return;
            case 1:
                PushEvaluationAty.onMoreSettingClick$lambda$5(owner, view);
                return;
            case 2:
                PushEvaluationAty.onSaveClick$lambda$7(owner, view);
                return;
            case 3:
                PushEvaluationAty.onScheduleClick$lambda$9(owner, view);
                return;
            case 4:
                PushEvaluationAty.onPublishTipClick$lambda$18(owner, view);
                return;
            case 5:
                PushEvaluationAty.onVideoPreviewClick$lambda$69(owner, view);
                return;
            // Index 6 and any unlisted index, for example 20, all open the video cover handler.
            default:
                PushEvaluationAty.onVideoCoverClick$lambda$71(owner, view);
                return;
        }
    }
}
