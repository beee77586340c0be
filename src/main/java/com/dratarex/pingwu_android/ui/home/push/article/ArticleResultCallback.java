/*
 * Receives Activity Result API callbacks for PushArticleAty and routes each result, by a code
 * fixed at construction, to one static handler. The handlers cover the web image, picked image,
 * type and tag results. One instance is expected per registered launcher, with the code matching
 * what that launcher returns.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ArticleResultCallback implements ActivityResultCallback {
    public final int kind;
    public final PushArticleAty target;

    public ArticleResultCallback(PushArticleAty pushArticleAty, int i) {
        this.kind = i;
        this.target = pushArticleAty;
    }

    /**
     * The incoming Object is cast to ActivityResult on every path. The callback therefore fits
     * only launchers whose contract yields ActivityResult, such as StartActivityForResult, and any
     * other result type throws ClassCastException. Codes 0 to 2 have their own handlers, and all
     * other values go to onTagPicked.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        PushArticleAty pushArticleAty = this.target;
        switch (i) {
            case 0:
                PushArticleAty.onWebImageResult(pushArticleAty, (ActivityResult) obj);
                return;
            case 1:
                PushArticleAty.onImagePicked(pushArticleAty, (ActivityResult) obj);
                return;
            case 2:
                PushArticleAty.onTypePicked(pushArticleAty, (ActivityResult) obj);
                return;
            default:
                PushArticleAty.onTagPicked(pushArticleAty, (ActivityResult) obj);
                return;
        }
    }
}
