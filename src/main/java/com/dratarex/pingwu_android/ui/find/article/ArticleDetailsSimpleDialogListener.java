/*
 * A click listener that pairs a Dialog with ArticleDetailsActivity for two dialog buttons. Type 0
 * calls the activity's startReport handler, and any other type calls the reportComment handler on
 * ArticleDetailsActivity$initView$5$1$1$2, each receiving the dialog, the activity and the view.
 */
package com.dratarex.pingwu_android.ui.find.article;

import android.app.Dialog;
import android.view.View;

public final class ArticleDetailsSimpleDialogListener implements View.OnClickListener {
    public final int type;
    /**
     * The dialog is handed to the handler and not closed here, so dismissing it is left to that
     * handler.
     */
    public final Dialog dialog;
    public final ArticleDetailsActivity activity;

    public ArticleDetailsSimpleDialogListener(Dialog dialog, ArticleDetailsActivity articleDetailsActivity, int type) {
        this.type = type;
        this.dialog = dialog;
        this.activity = articleDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        ArticleDetailsActivity articleDetailsActivity = this.activity;
        switch (type) {
            case 0:
                ArticleDetailsActivity.lambda$startReport$8(dialog, articleDetailsActivity, view);
                return;
            default:
                ArticleDetailsActivity$initView$5$1$1$2.lambda$reportComment$0(dialog, articleDetailsActivity, view);
                return;
        }
    }
}
