/*
 * Runnable that passes a string to one of two static handlers on PushNewArticleAty$initSettings$3,
 * chosen by a code fixed at construction.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

public final class NewArticleStringRunnable implements Runnable {
    public final int kind;
    public final PushNewArticleAty target;
    public final String text;

    public NewArticleStringRunnable(PushNewArticleAty pushNewArticleAty, String str, int i) {
        this.kind = i;
        this.target = pushNewArticleAty;
        this.text = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        String str = this.text;
        PushNewArticleAty pushNewArticleAty = this.target;
        switch (i) {
            case 0:
                PushNewArticleAty$initSettings$3.removeUploadedFile(pushNewArticleAty, str);
                return;
            default:
                PushNewArticleAty$initSettings$3.submitRichContent(pushNewArticleAty, str);
                return;
        }
    }
}
