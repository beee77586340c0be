/*
 * Sends clicks on SearchProductAty's controls to five static handlers, chosen by the id given at
 * construction, covering text clearing, navigation and editing the recent-search list.
 */
package com.dratarex.pingwu_android.ui.home.push.comment;

import android.view.View;

public final class SearchProductClickListener implements View.OnClickListener {
    public final int classId;
    public final SearchProductAty activity;

    public SearchProductClickListener(SearchProductAty searchProductAty, int id) {
        this.classId = id;
        this.activity = searchProductAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.classId;
        SearchProductAty searchProductAty = this.activity;
        // Id 0 clears the typed text and 1 goes back; 2 and 3 run onEditRecentClick and
        // onDoneEditClick, while 4 and any other unlisted id run onClearRecentClick.
        switch (id) {
            case 0:
                SearchProductAty.onClearTextClick(searchProductAty, view);
                return;
            case 1:
                SearchProductAty.onBackClick(searchProductAty, view);
                return;
            case 2:
                SearchProductAty.onEditRecentClick(searchProductAty, view);
                return;
            case 3:
                SearchProductAty.onDoneEditClick(searchProductAty, view);
                return;
            default:
                SearchProductAty.onClearRecentClick(searchProductAty, view);
                return;
        }
    }
}
