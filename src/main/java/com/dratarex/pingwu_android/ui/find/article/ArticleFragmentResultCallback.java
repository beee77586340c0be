/*
 * Receives an activity result for ArticleFragment and passes it, cast to ActivityResult, to one of
 * two static handlers on the fragment chosen by the type given at construction.
 */
package com.dratarex.pingwu_android.ui.find.article;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ArticleFragmentResultCallback implements ActivityResultCallback {
    public final int type;
    public final ArticleFragment fragment;

    public ArticleFragmentResultCallback(ArticleFragment articleFragment, int type) {
        this.type = type;
        this.fragment = articleFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int type = this.type;
        ArticleFragment articleFragment = this.fragment;
        // Type 0 picks lambda$new$0, and every other value picks lambda$new$1. The cast throws
        // unless the result delivered is an ActivityResult.
        switch (type) {
            case 0:
                ArticleFragment.lambda$new$0(articleFragment, (ActivityResult) obj);
                return;
            default:
                ArticleFragment.lambda$new$1(articleFragment, (ActivityResult) obj);
                return;
        }
    }
}
