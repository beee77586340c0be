/*
 * Runnable that calls one of three argument-free static handlers on
 * DraftPushArticleAty$initSettings$3, chosen by a code fixed at construction.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

public final class DraftArticleRunnable implements Runnable {
    public final int kind;
    public final DraftPushArticleAty target;

    public DraftArticleRunnable(DraftPushArticleAty draftPushArticleAty, int i) {
        this.kind = i;
        this.target = draftPushArticleAty;
    }

    @Override
    public final void run() {
        int i = this.kind;
        DraftPushArticleAty draftPushArticleAty = this.target;
        switch (i) {
            case 0:
                DraftPushArticleAty$initSettings$3.loadRichText(draftPushArticleAty);
                return;
            case 1:
                DraftPushArticleAty$initSettings$3.enableSubmitButton(draftPushArticleAty);
                return;
            default:
                DraftPushArticleAty$initSettings$3.disableSubmitButton(draftPushArticleAty);
                return;
        }
    }
}
