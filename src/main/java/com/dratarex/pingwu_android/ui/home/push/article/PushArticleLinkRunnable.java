/*
 * Runnable that carries the publish article activity and one string. When run, it performs one of
 * three actions on them, chosen by type: removing an uploaded file, submitting rich text, or
 * starting a selected file upload.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

public final class PushArticleLinkRunnable implements Runnable {
    public final int type;
    public final PushArticleAty1 aty;
    public final String text;

    public PushArticleLinkRunnable(PushArticleAty1 pushArticleAty1, String text, int type) {
        this.type = type;
        this.aty = pushArticleAty1;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                PushArticleAty1$initSettings$2.removeUploadedFile(this.aty, this.text);
                return;
            case 1:
                PushArticleAty1$initSettings$2.submitRichText(this.aty, this.text);
                return;
            // Any type other than 0 or 1 starts an upload.
            default:
                PushArticleAty1$initSettings$2.startSelectedFileUpload(this.aty, this.text);
                return;
        }
    }
}
