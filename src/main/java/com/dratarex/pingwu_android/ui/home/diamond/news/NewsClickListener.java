/*
 * Forwards clicks in NewsAty to either its network-retry or back handler, based on the action code
 * stored at construction.
 */
package com.dratarex.pingwu_android.ui.home.diamond.news;

import android.view.View;

public final class NewsClickListener implements View.OnClickListener {
    // Selects which handler onClick dispatches to
    public final int action;
    public final NewsAty activity;

    public NewsClickListener(NewsAty newsAty, int i) {
        this.action = i;
        this.activity = newsAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        NewsAty activity = this.activity;
        switch (i) {
            case 0:
                // Unlike the sibling listeners, code 0 here is retry, not back, and back is the
                // default for every other code.
                NewsAty.onNetworkRetryClick(activity, view);
                return;
            default:
                NewsAty.onBackClick(activity, view);
                return;
        }
    }
}
