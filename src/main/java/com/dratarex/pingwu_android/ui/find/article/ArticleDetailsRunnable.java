/*
 * Wraps deferred work for ArticleDetailsActivity as a Runnable. Depending on type, run calls one
 * of three static methods, on the activity or on ArticleDetailsActivity$handleDetailData$1, and
 * the class carries no state beyond the activity and the type.
 */
package com.dratarex.pingwu_android.ui.find.article;

public final class ArticleDetailsRunnable implements Runnable {
    public final int type;
    public final ArticleDetailsActivity activity;

    public ArticleDetailsRunnable(ArticleDetailsActivity articleDetailsActivity, int type) {
        this.type = type;
        this.activity = articleDetailsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        ArticleDetailsActivity articleDetailsActivity = this.activity;
        // Types 0 and 1 are handled explicitly, and every other value runs the handler on
        // ArticleDetailsActivity$handleDetailData$1.
        switch (type) {
            case 0:
                ArticleDetailsActivity.lambda$removeDialog$10(articleDetailsActivity);
                return;
            case 1:
                ArticleDetailsActivity.lambda$adjustWebHeight$14(articleDetailsActivity);
                return;
            default:
                ArticleDetailsActivity$handleDetailData$1.lambda$openImageViewerSafe$2(articleDetailsActivity);
                return;
        }
    }
}
