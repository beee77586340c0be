/*
 * Receives LiveData updates and hands each one to CheckLabelAty, cast to the expected type: id 0
 * expects a PageResponse, and any other id a List for onSearchResultsLoaded.
 */
package com.dratarex.pingwu_android.ui.home.push.article.label;

import androidx.lifecycle.Observer;

import com.garlator.lib_base.data.bean.PageResponse;

import java.util.List;

public final class CheckLabelObserver implements Observer {
    public final int classId;
    public final CheckLabelAty activity;

    public CheckLabelObserver(CheckLabelAty checkLabelAty, int id) {
        this.classId = id;
        this.activity = checkLabelAty;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // A value of the wrong type throws ClassCastException here; a null value passes the cast
        // and reaches the handler as null.
        switch (this.classId) {
            case 0:
                CheckLabelAty.onLabelPageLoaded(this.activity, (PageResponse) obj);
                return;
            default:
                CheckLabelAty.onSearchResultsLoaded(this.activity, (List) obj);
                return;
        }
    }
}
