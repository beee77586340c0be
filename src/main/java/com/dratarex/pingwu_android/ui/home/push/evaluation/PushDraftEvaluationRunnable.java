/*
 * Runs one of three scroll-to-bottom actions on PushDraftEvaluationAty when posted. The index
 * chosen at construction decides whether the scroll follows layout (0), is immediate (1), or
 * follows the keyboard (any other value).
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation;

public final class PushDraftEvaluationRunnable implements Runnable {
    // Selects which activity callback this instance forwards to.
    public final int index;
    public final PushDraftEvaluationAty owner;

    public PushDraftEvaluationRunnable(PushDraftEvaluationAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int index = this.index;
        PushDraftEvaluationAty owner = this.owner;
        switch (index) {
            case 0:
                PushDraftEvaluationAty.scrollToBottomAfterLayout$lambda$43(owner);
                return;
            case 1:
                PushDraftEvaluationAty.scrollToBottom$lambda$44(owner);
                return;
            // Indices other than 0 and 1 all run the after-keyboard scroll.
            default:
                PushDraftEvaluationAty.scrollToBottomAfterKeyboard$lambda$38(owner);
                return;
        }
    }
}
