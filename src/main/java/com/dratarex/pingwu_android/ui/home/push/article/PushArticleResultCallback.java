/*
 * Activity result callback for the publish article screen; its type picks the handler for a picked
 * media item, a chosen type, a chosen label or a web media result.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PushArticleResultCallback implements ActivityResultCallback {
    public final int type;
    public final PushArticleAty1 aty;

    public PushArticleResultCallback(PushArticleAty1 pushArticleAty1, int type) {
        this.type = type;
        this.aty = pushArticleAty1;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Each branch casts the result to ActivityResult; types 3 and up, and negative types, are
        // treated as web media results.
        switch (this.type) {
            case 0:
                PushArticleAty1.onMediaPicked(this.aty, (ActivityResult) obj);
                return;
            case 1:
                PushArticleAty1.onTypeResult(this.aty, (ActivityResult) obj);
                return;
            case 2:
                PushArticleAty1.onLabelResult(this.aty, (ActivityResult) obj);
                return;
            default:
                PushArticleAty1.onWebMediaResult(this.aty, (ActivityResult) obj);
                return;
        }
    }
}
