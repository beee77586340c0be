/*
 * One listener class shared by several screens: history search, collected and liked lists, report,
 * full search, share view and article list, each identified by a kind number. Two untyped objects
 * are stored at construction and cast to the types the chosen handler expects only when an item or
 * child view is clicked.
 */
package com.dratarex.pingwu_android.ui.mine.history.search;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratarex.pingwu_android.databinding.ActivityReportBinding;
import com.dratarex.pingwu_android.databinding.HistorySearchLayBinding;
import com.dratarex.pingwu_android.ui.home.push.trends.CheckMediaAdapter;
import com.dratarex.pingwu_android.ui.mine.history.fg.HistoryAdapter;
import com.dratarex.pingwu_android.ui.mine.like.fg.CollectChildFragment;
import com.dratarex.pingwu_android.ui.mine.like.fg.LikeFg;
import com.dratarex.pingwu_android.ui.report.ReportAty;
import com.dratarex.pingwu_android.ui.search.result.AllSearchFg;
import com.dratarex.pingwu_android.ui.share.list.MyArticleActivity;
import com.dratarex.pingwu_android.ui.share.list.MyArticleAdapter;
import com.dratarex.pingwu_android.widget.shareview.ShareView;

import java.util.List;

import listeners.ItemChildClickListener;
import listeners.ItemClickListener;

public final class SearchItemListener implements ItemClickListener, ItemChildClickListener {
    /**
     * For item clicks, 0 is HistorySearchAty, 1 CollectChildFragment, 2 LikeFg, 3 ReportAty, 5
     * AllSearchFg, and any other value ShareView. For child clicks, 4 is ReportAty and any other
     * value MyArticleActivity.
     */
    public final int kind;
    /**
     * First constructor argument. It is the owning screen for every kind except 0, where it is the
     * HistorySearchLayBinding and the activity arrives in objectIncomeObservable.
     */
    public final Object objectData;
    /**
     * Second constructor argument. It is a HistoryAdapter for kinds 1, 2 and 5, an
     * ActivityReportBinding for 3, a CheckMediaAdapter for child clicks of kind 4, a List for
     * ShareView and a MyArticleAdapter for MyArticleActivity.
     */
    public final Object objectIncomeObservable;

    public SearchItemListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.objectData = obj;
        this.objectIncomeObservable = obj2;
    }

    @Override // listeners.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.kind;
        Object obj = this.objectIncomeObservable;
        Object obj2 = this.objectData;
        // Casts happen on each click, not at construction. A kind paired with objects of other
        // types fails with ClassCastException only when its event fires.
        switch (i2) {
            case 0:
                HistorySearchAty.onSearchItemClick((HistorySearchLayBinding) obj2, (HistorySearchAty) obj, baseQuickAdapter, view, i);
                return;
            case 1:
                CollectChildFragment.onHistoryItemClick((CollectChildFragment) obj2, (HistoryAdapter) obj, baseQuickAdapter, view, i);
                return;
            case 2:
                LikeFg.onHistoryItemClick((LikeFg) obj2, (HistoryAdapter) obj, baseQuickAdapter, view, i);
                return;
            case 3:
                ReportAty.onReportTypeItemClick((ReportAty) obj2, (ActivityReportBinding) obj, baseQuickAdapter, view, i);
                return;
            case 5:
                AllSearchFg.onHistoryItemClick((AllSearchFg) obj2, (HistoryAdapter) obj, baseQuickAdapter, view, i);
                return;
            // Any kind not listed above, for example 6, lands here and needs a ShareView and a
            // List.
            default:
                ShareView.onShareItemClick((ShareView) obj2, (List) obj, baseQuickAdapter, view, i);
                return;
        }
    }

    @Override // listeners.ItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.kind;
        Object obj = this.objectIncomeObservable;
        Object obj2 = this.objectData;
        // Child-view clicks distinguish only kind 4. Every other value, 0 to 3 included, reaches
        // MyArticleActivity and must carry that activity and a MyArticleAdapter.
        switch (i2) {
            case 4:
                ReportAty.onMediaItemChildClick((ReportAty) obj2, (CheckMediaAdapter) obj, baseQuickAdapter, view, i);
                return;
            default:
                MyArticleActivity.onArticleItemChildClick((MyArticleActivity) obj2, (MyArticleAdapter) obj, baseQuickAdapter, view, i);
                return;
        }
    }
}
