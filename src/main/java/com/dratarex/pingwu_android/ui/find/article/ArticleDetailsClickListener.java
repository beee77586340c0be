/*
 * One click listener class serves up to six different click targets of ArticleDetailsActivity. The
 * type fixed at construction picks which static handler runs, either on the activity or on
 * ArticleDetailsActivity$handleDetailData$1, and that handler receives the activity and the
 * clicked view.
 */
package com.dratarex.pingwu_android.ui.find.article;

import android.view.View;

public final class ArticleDetailsClickListener implements View.OnClickListener {
    /**
     * Types 0 to 4 each map to a distinct handler, and every other value goes to the default
     * handler on ArticleDetailsActivity$handleDetailData$1.
     */
    public final int type;
    public final ArticleDetailsActivity activity;

    public ArticleDetailsClickListener(ArticleDetailsActivity articleDetailsActivity, int type) {
        this.type = type;
        this.activity = articleDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        ArticleDetailsActivity articleDetailsActivity = this.activity;
        // Each branch returns at once, so exactly one handler runs per click.
        switch (type) {
            case 0:
                ArticleDetailsActivity.lambda$initView$6(articleDetailsActivity, view);
                return;
            case 1:
                ArticleDetailsActivity.lambda$showShareQeubao$7(articleDetailsActivity, view);
                return;
            case 2:
                ArticleDetailsActivity.lambda$initView$7(articleDetailsActivity, view);
                return;
            case 3:
                ArticleDetailsActivity.lambda$initView$8(articleDetailsActivity, view);
                return;
            case 4:
                ArticleDetailsActivity.lambda$initView$11(articleDetailsActivity, view);
                return;
            default:
                ArticleDetailsActivity$handleDetailData$1.lambda$handleFollowResultSafe$6(articleDetailsActivity, view);
                return;
        }
    }
}
