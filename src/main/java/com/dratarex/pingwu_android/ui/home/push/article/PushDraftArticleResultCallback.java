/*
 * Activity result callback for the push draft editor whose type picks the handler: 0 is the web
 * result, 1 the image pick, 2 the type choice, and anything else the label choice.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PushDraftArticleResultCallback implements ActivityResultCallback {
    public final int type;
    public final PushDraftArticleAty aty;

    public PushDraftArticleResultCallback(PushDraftArticleAty pushDraftArticleAty, int type) {
        this.type = type;
        this.aty = pushDraftArticleAty;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The numbering differs from the similar result callbacks in this package, where 0 is the
        // media pick; here 0 is the web result, so type values cannot be copied between them.
        switch (this.type) {
            case 0:
                PushDraftArticleAty.onWebResult(this.aty, (ActivityResult) obj);
                return;
            case 1:
                PushDraftArticleAty.onImagePickResult(this.aty, (ActivityResult) obj);
                return;
            case 2:
                PushDraftArticleAty.onTypeResult(this.aty, (ActivityResult) obj);
                return;
            default:
                PushDraftArticleAty.onLabelResult(this.aty, (ActivityResult) obj);
                return;
        }
    }
}
