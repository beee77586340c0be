/*
 * Runnable that passes a string to one of four static handlers on
 * DraftPushArticleAty$initSettings$3. The handlers act on a selected file, remove a file, send a
 * change, or apply rich text, chosen by a code fixed at construction.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

public final class DraftArticleStringRunnable implements Runnable {
    public final int kind;
    public final DraftPushArticleAty target;
    public final String text;

    /**
     * Both constructors take the code explicitly and store the same three fields. They differ only
     * in argument order, so either gives identical behaviour.
     */
    public DraftArticleStringRunnable(DraftPushArticleAty draftPushArticleAty, String str, int i) {
        this.kind = i;
        this.target = draftPushArticleAty;
        this.text = str;
    }

    public DraftArticleStringRunnable(String str, DraftPushArticleAty draftPushArticleAty, int i) {
        this.kind = i;
        this.text = str;
        this.target = draftPushArticleAty;
    }

    @Override
    public final void run() {
        int i = this.kind;
        DraftPushArticleAty draftPushArticleAty = this.target;
        String str = this.text;
        switch (i) {
            case 0:
                DraftPushArticleAty$initSettings$3.runSelectedFile(draftPushArticleAty, str);
                return;
            case 1:
                DraftPushArticleAty$initSettings$3.runRemoveFile(draftPushArticleAty, str);
                return;
            case 2:
                DraftPushArticleAty$initSettings$3.runSendChange(draftPushArticleAty, str);
                return;
            default:
                DraftPushArticleAty$initSettings$3.applyRichText(draftPushArticleAty, str);
                return;
        }
    }
}
