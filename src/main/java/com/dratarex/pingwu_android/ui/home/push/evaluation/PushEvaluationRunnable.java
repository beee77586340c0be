/*
 * Runs one of three deferred actions on PushEvaluationAty when posted. Index 0 selects the
 * input-focus follow-up, 1 the scroll to bottom, and any other index the keyboard-visibility
 * follow-up.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation;

public final class PushEvaluationRunnable implements Runnable {
    // Selects which activity callback this instance forwards to.
    public final int index;
    public final PushEvaluationAty owner;

    public PushEvaluationRunnable(PushEvaluationAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int index = this.index;
        PushEvaluationAty owner = this.owner;
        switch (index) {
            case 0:
                PushEvaluationAty.onInputFocusChanged$lambda$29(owner);
                return;
            case 1:
                PushEvaluationAty.scrollToBottom$lambda$36(owner);
                return;
            // Reached by every index other than 0 and 1.
            default:
                PushEvaluationAty.onInputVisibilityChanged$lambda$37(owner);
                return;
        }
    }
}
