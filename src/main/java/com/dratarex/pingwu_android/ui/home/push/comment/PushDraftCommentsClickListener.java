/*
 * Sends each click on PushDraftCommentsAty to one of seven static handlers by the id fixed at
 * construction, following the same routing as the comment-publishing click listener for the draft
 * version of the screen.
 */
package com.dratarex.pingwu_android.ui.home.push.comment;

import android.view.View;

public final class PushDraftCommentsClickListener implements View.OnClickListener {
    public final int classId;
    public final PushDraftCommentsAty activity;

    public PushDraftCommentsClickListener(PushDraftCommentsAty pushDraftCommentsAty, int id) {
        this.classId = id;
        this.activity = pushDraftCommentsAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 2 opens the draft exit dialog where the non-draft listener opens a review dialog; 6
        // or any unlisted id falls to onPushClick, and the view is forwarded untouched in every
        // case.
        switch (this.classId) {
            case 0:
                PushDraftCommentsAty.onBackClick(this.activity, view);
                return;
            case 1:
                PushDraftCommentsAty.onPublishTipClick(this.activity, view);
                return;
            case 2:
                PushDraftCommentsAty.showDraftExitDialog(this.activity, view);
                return;
            case 3:
                PushDraftCommentsAty.onChangeProductClick(this.activity, view);
                return;
            case 4:
                PushDraftCommentsAty.onSkuEditClick(this.activity, view);
                return;
            case 5:
                PushDraftCommentsAty.onAnonymousClick(this.activity, view);
                return;
            default:
                PushDraftCommentsAty.onPushClick(this.activity, view);
                return;
        }
    }
}
