/*
 * Runnable that calls one of three argument-free static handlers on
 * PushNewArticleAty$initSettings$3, chosen by a code fixed at construction.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

public final class NewArticleRunnable implements Runnable {
    public final int kind;
    public final PushNewArticleAty target;

    public NewArticleRunnable(PushNewArticleAty pushNewArticleAty, int i) {
        this.kind = i;
        this.target = pushNewArticleAty;
    }

    @Override
    public final void run() {
        int i = this.kind;
        PushNewArticleAty pushNewArticleAty = this.target;
        switch (i) {
            case 0:
                PushNewArticleAty$initSettings$3.enableSaveButton(pushNewArticleAty);
                return;
            case 1:
                PushNewArticleAty$initSettings$3.disableSaveButton(pushNewArticleAty);
                return;
            default:
                PushNewArticleAty$initSettings$3.hideInitView(pushNewArticleAty);
                return;
        }
    }
}
