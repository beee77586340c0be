/*
 * Routes activity results to one of four static handlers on PushDraftEvaluationAty, casting the
 * untyped result to ActivityResult. Index 0 handles a picked type, 1 picked tags, 2 a picked
 * video, and any other index a picked cover.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PushDraftEvaluationResultCallback implements ActivityResultCallback {
    // Selects which activity callback this instance forwards to.
    public final int index;
    public final PushDraftEvaluationAty owner;

    public PushDraftEvaluationResultCallback(PushDraftEvaluationAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        int index = this.index;
        PushDraftEvaluationAty owner = this.owner;
        // Every branch casts to ActivityResult, so this callback only works with a launcher whose
        // result type is ActivityResult. Any other result object throws ClassCastException here.
        switch (index) {
            case 0:
                PushDraftEvaluationAty.onTypePicked$lambda$27(owner, (ActivityResult) result);
                return;
            case 1:
                PushDraftEvaluationAty.onTagsPicked$lambda$28(owner, (ActivityResult) result);
                return;
            case 2:
                PushDraftEvaluationAty.onVideoPicked$lambda$29(owner, (ActivityResult) result);
                return;
            // Index 3 and every unlisted value end up in the cover handler.
            default:
                PushDraftEvaluationAty.onCoverPicked$lambda$31(owner, (ActivityResult) result);
                return;
        }
    }
}
