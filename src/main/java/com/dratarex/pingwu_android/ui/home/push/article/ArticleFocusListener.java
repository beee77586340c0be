/*
 * Forwards focus changes from the title field and the web editor of PushArticleAty to their static
 * handlers. The handler is picked by a code fixed at construction.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import android.view.View;

public final class ArticleFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final PushArticleAty target;

    public ArticleFocusListener(PushArticleAty pushArticleAty, int i) {
        this.kind = i;
        this.target = pushArticleAty;
    }

    /**
     * Code 0 goes to the title handler and every other value to the web handler. The view and the
     * new focus state pass through unchanged.
     */
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        PushArticleAty pushArticleAty = this.target;
        switch (i) {
            case 0:
                PushArticleAty.onTitleFocusChanged(pushArticleAty, view, z);
                return;
            default:
                PushArticleAty.onWebFocusChanged(pushArticleAty, view, z);
                return;
        }
    }
}
