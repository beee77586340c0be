/*
 * Runnable that passes a string to one of three static handlers on PushArticleAty$initSettings$4.
 * The handlers open a selected file, remove an uploaded file, or submit rich text. The target,
 * text and code are all fixed at construction.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

public final class ArticleStringRunnable implements Runnable {
    public final int kind;
    public final PushArticleAty target;
    public final String text;

    /**
     * Code 0 opens the file, code 1 removes it, and any other value submits the text as rich text.
     */
    public ArticleStringRunnable(PushArticleAty pushArticleAty, String str, int i) {
        this.kind = i;
        this.text = str;
        this.target = pushArticleAty;
    }

    @Override
    public final void run() {
        int i = this.kind;
        PushArticleAty pushArticleAty = this.target;
        String str = this.text;
        switch (i) {
            case 0:
                PushArticleAty$initSettings$4.openSelectedFile(pushArticleAty, str);
                return;
            case 1:
                PushArticleAty$initSettings$4.removeUploadedFile(pushArticleAty, str);
                return;
            default:
                PushArticleAty$initSettings$4.submitRichText(pushArticleAty, str);
                return;
        }
    }

    /**
     * Shorthand for the open-file path. It fixes kind at 0, the same as calling the other
     * constructor with i set to 0.
     */
    public ArticleStringRunnable(String str, PushArticleAty pushArticleAty) {
        this.kind = 0;
        this.text = str;
        this.target = pushArticleAty;
    }
}
