/*
 * Routes activity results to one of four static handlers on PushEvaluationAty, each receiving the
 * result cast to ActivityResult. Index 0 handles a type result, 1 a picked label, 2 a picked
 * image, and any other index a picked video.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PushEvaluationResultCallback implements ActivityResultCallback {
    // Selects which activity callback this instance forwards to.
    public final int index;
    public final PushEvaluationAty owner;

    public PushEvaluationResultCallback(PushEvaluationAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        int index = this.index;
        PushEvaluationAty owner = this.owner;
        // Each branch assumes the launcher yields ActivityResult. Any other result object throws
        // ClassCastException.
        switch (index) {
            case 0:
                PushEvaluationAty.onTypeResult$lambda$21(owner, (ActivityResult) result);
                return;
            case 1:
                PushEvaluationAty.onLabelPicked$lambda$22(owner, (ActivityResult) result);
                return;
            case 2:
                PushEvaluationAty.onImagePicked$lambda$23(owner, (ActivityResult) result);
                return;
            // Index 3 and all unlisted indices go to the video handler.
            default:
                PushEvaluationAty.onVideoPicked$lambda$25(owner, (ActivityResult) result);
                return;
        }
    }
}
