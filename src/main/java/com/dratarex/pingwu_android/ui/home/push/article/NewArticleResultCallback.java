/*
 * Receives Activity Result API callbacks for PushNewArticleAty and routes each result, by a code
 * fixed at construction, to one static handler. The handlers cover the web, image-pick, type and
 * tag results.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class NewArticleResultCallback implements ActivityResultCallback {
    public final int kind;
    public final PushNewArticleAty target;

    public NewArticleResultCallback(PushNewArticleAty pushNewArticleAty, int i) {
        this.kind = i;
        this.target = pushNewArticleAty;
    }

    /**
     * The incoming Object is cast to ActivityResult on every path, so only launchers whose
     * contract yields ActivityResult fit here, and anything else throws ClassCastException. Codes
     * 0 to 2 have their own handlers, and all other values go to onTagResult.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        PushNewArticleAty pushNewArticleAty = this.target;
        switch (i) {
            case 0:
                PushNewArticleAty.onWebResult(pushNewArticleAty, (ActivityResult) obj);
                return;
            case 1:
                PushNewArticleAty.onImagePickResult(pushNewArticleAty, (ActivityResult) obj);
                return;
            case 2:
                PushNewArticleAty.onTypeResult(pushNewArticleAty, (ActivityResult) obj);
                return;
            default:
                PushNewArticleAty.onTagResult(pushNewArticleAty, (ActivityResult) obj);
                return;
        }
    }
}
