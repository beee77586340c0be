/*
 * Routes clicks from two views of a LikeAndCollect screen through one listener class. The action
 * code given at construction picks the handler: 0 calls the back handler, and any other value
 * calls the search handler.
 */
package com.dratarex.pingwu_android.ui.mine.like;

import android.view.View;

public final class LikeCollectClickListener implements View.OnClickListener {
    public final int action;
    public final LikeAndCollect collect;

    public LikeCollectClickListener(LikeAndCollect likeAndCollect, int i) {
        this.action = i;
        this.collect = likeAndCollect;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LikeAndCollect likeAndCollect = this.collect;
        switch (i) {
            case 0:
                LikeAndCollect.onBackClicked(likeAndCollect, view);
                return;
            // Every code other than 0, negative ones included, lands here, so a new action needs
            // its own case above this default.
            default:
                LikeAndCollect.onSearchClicked(likeAndCollect, view);
                return;
        }
    }
}
