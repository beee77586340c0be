/*
 * Runnable that calls one of three argument-free static handlers on PushArticleAty$initSettings$4,
 * chosen by a code fixed at construction. It is meant for posting UI work to run later.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

public final class ArticleRunnable implements Runnable {
    public final int kind;
    public final PushArticleAty target;

    public ArticleRunnable(PushArticleAty pushArticleAty, int i) {
        this.kind = i;
        this.target = pushArticleAty;
    }

    /**
     * Code 0 enables the submit button, code 1 disables it, and every other value hides the view.
     * For example, kind 2 or kind 7 both call hideViewOnInit.
     */
    @Override
    public final void run() {
        int i = this.kind;
        PushArticleAty pushArticleAty = this.target;
        switch (i) {
            case 0:
                PushArticleAty$initSettings$4.enableSubmitButton(pushArticleAty);
                return;
            case 1:
                PushArticleAty$initSettings$4.disableSubmitButton(pushArticleAty);
                return;
            default:
                PushArticleAty$initSettings$4.hideViewOnInit(pushArticleAty);
                return;
        }
    }
}
