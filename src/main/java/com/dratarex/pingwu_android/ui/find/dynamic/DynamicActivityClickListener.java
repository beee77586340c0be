/*
 * Routes a click on a detail-screen view to one of four static handlers on DynamicDetailsActivity.
 * The handler is chosen by the mode fixed at construction, and each one gets the stored activity
 * and the clicked view.
 */
package com.dratarex.pingwu_android.ui.find.dynamic;

import android.view.View;

public final class DynamicActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final DynamicDetailsActivity activity;

    public DynamicActivityClickListener(DynamicDetailsActivity aty, int mode) {
        this.mode = mode;
        this.activity = aty;
    }

    @Override
    public void onClick(View v) {
        int mode = this.mode;
        DynamicDetailsActivity aty = this.activity;
        // Mode 0 goes to follow, 1 to comment and 2 to like; any other value, such as 3 or -1,
        // reaches onCollectClick.
        switch (mode) {
            case 0:
                DynamicDetailsActivity.onFollowClick(aty, v);
                return;
            case 1:
                DynamicDetailsActivity.onCommentClick(aty, v);
                return;
            case 2:
                DynamicDetailsActivity.onLikeClick(aty, v);
                return;
            default:
                DynamicDetailsActivity.onCollectClick(aty, v);
        }
    }
}
