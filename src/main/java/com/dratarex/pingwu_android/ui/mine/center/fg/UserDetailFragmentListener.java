/*
 * Adapter callbacks for a single UserDetailFragment, delivered to its static handlers with the
 * fragment passed first.
 */
package com.dratarex.pingwu_android.ui.mine.center.fg;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Serves both the OnLoadMoreListener and OnItemChildClickListener callbacks for one fragment: onLoadMore()
 * runs handleLoadMore and onItemChildClick() passes item-child clicks through unchanged.
 */
public final class UserDetailFragmentListener implements OnLoadMoreListener, OnItemChildClickListener {

    /**
     * Same fragment for both callbacks; set once and never replaced.
     */
    public final UserDetailFragment userDetailFragment;

    public UserDetailFragmentListener(UserDetailFragment userDetailFragment) {
        this.userDetailFragment = userDetailFragment;
    }

    @Override
    public final void onLoadMore() {
        // Takes no arguments from the adapter; the handler gets only the fragment.
        UserDetailFragment.handleLoadMore(this.userDetailFragment);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Position is the adapter's index for the tapped item, forwarded without any range check.
        UserDetailFragment.handleItemChildClick(this.userDetailFragment, baseQuickAdapter, view, position);
    }
}
