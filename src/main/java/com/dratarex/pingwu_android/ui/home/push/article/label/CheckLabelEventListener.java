/*
 * Bundles three callback interfaces into one object that forwards adapter child clicks, load-more
 * requests and keyboard visibility changes to static handlers on CheckLabelAty. The constructor's
 * integer only steers item-child clicks; load-more and keyboard events go to the same handler
 * whatever its value.
 */
package com.dratarex.pingwu_android.ui.home.push.article.label;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import listener.AdapterLoadMoreListener;
import listener.ItemChildClickListener;

public final class CheckLabelEventListener implements ItemChildClickListener, KeyboardVisibilityEventListener, AdapterLoadMoreListener {
    public final int classId;
    public final CheckLabelAty activity;

    public CheckLabelEventListener(CheckLabelAty checkLabelAty, int id) {
        this.classId = id;
        this.activity = checkLabelAty;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Case 0 goes to onSelectedLabelChildClick and 3 to onLabelItemChildClick; every other
        // value, including 1 or 2, reaches onSearchResultChildClick.
        switch (this.classId) {
            case 0:
                CheckLabelAty.onSelectedLabelChildClick(this.activity, baseQuickAdapter, view, position);
                return;
            case 3:
                CheckLabelAty.onLabelItemChildClick(this.activity, baseQuickAdapter, view, position);
                return;
            default:
                CheckLabelAty.onSearchResultChildClick(this.activity, baseQuickAdapter, view, position);
                return;
        }
    }

    @Override
    public final void onLoadMore() {
        CheckLabelAty.onLoadMoreLabels(this.activity);
    }

    /**
     * The isOpen flag from the keyboard library is passed unchanged to onLabelEditFocusChanged.
     */
    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean isOpen) {
        CheckLabelAty.onLabelEditFocusChanged(this.activity, isOpen);
    }
}
