/*
 * Runnable that carries a boolean into one of two static handlers on
 * PushArticleAty$initSettings$4, for posting to a view or message queue. The handler is chosen by
 * which constructor was used, not by an explicit code argument.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

public final class ArticleBooleanRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final PushArticleAty target;

    /**
     * Activity-first argument order fixes kind at 0, the handleSizeChange path.
     */
    public ArticleBooleanRunnable(PushArticleAty pushArticleAty, boolean z) {
        this.kind = 0;
        this.target = pushArticleAty;
        this.flag = z;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean z = this.flag;
        PushArticleAty pushArticleAty = this.target;
        switch (i) {
            case 0:
                PushArticleAty$initSettings$4.handleSizeChange(pushArticleAty, z);
                return;
            default:
                PushArticleAty$initSettings$4.scrollAndFocusEditor(pushArticleAty, z);
                return;
        }
    }

    /**
     * Boolean-first argument order fixes kind at 1, the scrollAndFocusEditor path. Swapping the
     * two arguments at a call site therefore changes which handler runs.
     */
    public ArticleBooleanRunnable(boolean z, PushArticleAty pushArticleAty) {
        this.kind = 1;
        this.flag = z;
        this.target = pushArticleAty;
    }
}
