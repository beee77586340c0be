/*
 * Passes LiveData updates to SearchProductAty, with the id set at construction choosing both the
 * handler and the type the value is cast to.
 */
package com.dratarex.pingwu_android.ui.home.push.comment;

import androidx.lifecycle.Observer;

import com.dratarex.pingwu_android.entity.home.brand.ByLevelBean;

import java.util.List;

public final class SearchProductObserver implements Observer {
    public final int classId;
    public final SearchProductAty activity;

    public SearchProductObserver(SearchProductAty searchProductAty, int id) {
        this.classId = id;
        this.activity = searchProductAty;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int id = this.classId;
        SearchProductAty searchProductAty = this.activity;
        // Id 0 expects a ByLevelBean for onArticleDataChanged, 1 a List for onHotListChanged, and
        // any other id a List for onRecentNamesChanged; the wrong type throws ClassCastException.
        switch (id) {
            case 0:
                SearchProductAty.onArticleDataChanged(searchProductAty, (ByLevelBean) obj);
                return;
            case 1:
                SearchProductAty.onHotListChanged(searchProductAty, (List) obj);
                return;
            default:
                SearchProductAty.onRecentNamesChanged(searchProductAty, (List) obj);
                return;
        }
    }
}
