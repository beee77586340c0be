/*
 * Shared click handler for the buttons of the review details screen; the type fixed at
 * construction picks which static ReviewChildDetailsActivity handler receives the activity and the
 * tapped view.
 */
package com.dratarex.pingwu_android.ui.home.review;

import android.view.View;

public final class ReviewDetailsClickListener implements View.OnClickListener {

    public final int type;

    public final ReviewChildDetailsActivity activity;

    public ReviewDetailsClickListener(ReviewChildDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // View.OnClickListener
    public final void onClick(View view) {
        int i2 = type;
        ReviewChildDetailsActivity activity = this.activity;
        // 0 is back, 1 collect, 2 post comment and 3 share; 4 and every other value go to the like
        // handler.
        switch (i2) {
            case 0:
                ReviewChildDetailsActivity.onBackClick(activity, view);
                return;
            case 1:
                ReviewChildDetailsActivity.onCollectClick(activity, view);
                return;
            case 2:
                ReviewChildDetailsActivity.onCommentPostClick(activity, view);
                return;
            case 3:
                ReviewChildDetailsActivity.onShareClick(activity, view);
                return;
            default:
                ReviewChildDetailsActivity.onLikeClick(activity, view);
                return;
        }
    }
}
