/*
 * Routes clicks in OfficialVideoDetailsActivity to instance methods, using the action code fixed
 * at construction. Code 0 goes back and any other code sends a comment.
 */
package com.dratarex.pingwu_android.ui.home.media.details;

import android.view.View;

public final class OfficialVideoClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to
    public final int action;
    public final OfficialVideoDetailsActivity activity;

    public OfficialVideoClickListener(OfficialVideoDetailsActivity officialVideoDetailsActivity, int i) {
        this.action = i;
        this.activity = officialVideoDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        OfficialVideoDetailsActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.goBack();
                return;
            default:
                // Neither method here receives the clicked view, unlike most sibling listeners.
                activity.sendComment();
                return;
        }
    }
}
