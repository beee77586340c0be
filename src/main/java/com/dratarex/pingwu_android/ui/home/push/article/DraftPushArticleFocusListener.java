/*
 * Focus listener for the draft editor that reports focus gained or lost to the activity. Type 0
 * means the title field, and any other value means the web editor view.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import android.view.View;

public final class DraftPushArticleFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final DraftPushArticleAty aty;

    public DraftPushArticleFocusListener(DraftPushArticleAty draftPushArticleAty, int type) {
        this.type = type;
        this.aty = draftPushArticleAty;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is passed through as is, so the handler sees both gaining and losing focus.
        switch (this.type) {
            case 0:
                DraftPushArticleAty.onTitleFocusChange(this.aty, view, hasFocus);
                return;
            default:
                DraftPushArticleAty.onWebFocusChanged(this.aty, view, hasFocus);
                return;
        }
    }
}
