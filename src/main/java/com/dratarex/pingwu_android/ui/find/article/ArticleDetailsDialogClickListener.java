/*
 * A click listener for buttons inside the comment menus of ArticleDetailsActivity. It carries the
 * dialog showing the menu, the comment adapter and a position, and on click forwards all of them
 * plus the view to one of three static handlers chosen by type.
 */
package com.dratarex.pingwu_android.ui.find.article;

import android.app.Dialog;
import android.view.View;

import com.dratarex.pingwu_android.ui.adapter.CommentAdapter;

public final class ArticleDetailsDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;
    public final ArticleDetailsActivity activity;
    public final CommentAdapter commentAdapter;
    /**
     * Fixed when the listener is created, so it reflects the adapter's contents at that moment,
     * not at click time.
     */
    public final int position;

    public ArticleDetailsDialogClickListener(Dialog dialog, ArticleDetailsActivity articleDetailsActivity, CommentAdapter commentAdapter, int position, int type) {
        this.type = type;
        this.dialog = dialog;
        this.activity = articleDetailsActivity;
        this.commentAdapter = commentAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        ArticleDetailsActivity articleDetailsActivity = this.activity;
        int position = this.position;
        CommentAdapter commentAdapter = this.commentAdapter;
        // Type 0 goes to the delete-menu handler, 1 goes to showReplyMenu$17, and every other
        // value goes to showReplyMenu$18.
        switch (type) {
            case 0:
                ArticleDetailsActivity.lambda$showDeleteMenu$21(dialog, articleDetailsActivity, commentAdapter, position, view);
                return;
            case 1:
                ArticleDetailsActivity.lambda$showReplyMenu$17(dialog, articleDetailsActivity, commentAdapter, position, view);
                return;
            default:
                ArticleDetailsActivity.lambda$showReplyMenu$18(dialog, articleDetailsActivity, commentAdapter, position, view);
                return;
        }
    }
}
