/*
 * Forwards focus changes from the edit field and the web editor of PushDraftArticleAty to their
 * static handlers. The handler is chosen by a code fixed at construction.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import android.view.View;

public final class DraftArticleFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final PushDraftArticleAty target;

    public DraftArticleFocusListener(PushDraftArticleAty pushDraftArticleAty, int i) {
        this.kind = i;
        this.target = pushDraftArticleAty;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        PushDraftArticleAty pushDraftArticleAty = this.target;
        switch (i) {
            case 0:
                PushDraftArticleAty.onEditFocusChanged(pushDraftArticleAty, view, z);
                return;
            default:
                PushDraftArticleAty.onWebFocusChanged(pushDraftArticleAty, view, z);
                return;
        }
    }
}
