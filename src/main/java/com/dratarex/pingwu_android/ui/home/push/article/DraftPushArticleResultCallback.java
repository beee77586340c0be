/*
 * Activity result callback for the draft editor. Its type decides whether the returned result is
 * handled as a media pick, a type choice, a label choice or a web media result.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class DraftPushArticleResultCallback implements ActivityResultCallback {
    public final int type;
    public final DraftPushArticleAty aty;

    public DraftPushArticleResultCallback(DraftPushArticleAty draftPushArticleAty, int type) {
        this.type = type;
        this.aty = draftPushArticleAty;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Every branch casts to ActivityResult, so the callback must be registered with a contract
        // whose output is that class, such as StartActivityForResult.
        switch (this.type) {
            case 0:
                DraftPushArticleAty.onMediaPickResult(this.aty, (ActivityResult) obj);
                return;
            case 1:
                DraftPushArticleAty.onTypeResult(this.aty, (ActivityResult) obj);
                return;
            case 2:
                DraftPushArticleAty.onLabelResult(this.aty, (ActivityResult) obj);
                return;
            default:
                DraftPushArticleAty.onWebMediaResult(this.aty, (ActivityResult) obj);
                return;
        }
    }
}
