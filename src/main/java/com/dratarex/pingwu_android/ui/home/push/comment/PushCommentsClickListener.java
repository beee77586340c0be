/*
 * Routes every click on PushCommentsAty's controls through one class: the id passed at
 * construction chooses among seven static handlers, ranging from leaving the screen to publishing.
 */
package com.dratarex.pingwu_android.ui.home.push.comment;

import android.view.View;

public final class PushCommentsClickListener implements View.OnClickListener {
    public final int classId;
    public final PushCommentsAty activity;

    public PushCommentsClickListener(PushCommentsAty pushCommentsAty, int id) {
        this.classId = id;
        this.activity = pushCommentsAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 5 cover back, publish tip, review dialog, changing the product, SKU editing and
        // the anonymous toggle; 6 and any other value reach onPushClick, so a mistyped id runs
        // onPushClick rather than doing nothing.
        switch (this.classId) {
            case 0:
                PushCommentsAty.onBackClick(this.activity, view);
                return;
            case 1:
                PushCommentsAty.onPublishTipClick(this.activity, view);
                return;
            case 2:
                PushCommentsAty.onReviewDialogClick(this.activity, view);
                return;
            case 3:
                PushCommentsAty.onChangeProductClick(this.activity, view);
                return;
            case 4:
                PushCommentsAty.onSkuEditClick(this.activity, view);
                return;
            case 5:
                PushCommentsAty.onAnonymousToggleClick(this.activity, view);
                return;
            default:
                PushCommentsAty.onPushClick(this.activity, view);
                return;
        }
    }
}
