/*
 * Forwards a click to SearchTypeAty, choosing the handler by the id fixed at construction.
 */
package com.dratarex.pingwu_android.ui.home.push.article.type;

import android.view.View;

public final class SearchTypeClickListener implements View.OnClickListener {
    public final int classId;
    public final SearchTypeAty activity;

    public SearchTypeClickListener(SearchTypeAty searchTypeAty, int id) {
        this.classId = id;
        this.activity = searchTypeAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 runs onBackClick; any other id, not just 1, runs onClearClick, so an unexpected id
        // never leaves a click unhandled.
        switch (this.classId) {
            case 0:
                SearchTypeAty.onBackClick(this.activity, view);
                return;
            default:
                SearchTypeAty.onClearClick(this.activity, view);
                return;
        }
    }
}
