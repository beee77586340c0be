package com.dratarex.pingwu_android.ui.mine.center.fg;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import s1.d_2;
import s1.j_2;

/**
 * Serves both the j_2 and d_2 callbacks for one fragment: b() runs handleLoadMore and f() passes
 * item-child clicks through unchanged.
 */
public final class UserDetailFragmentListener implements j_2, d_2 {

    public final UserDetailFragment userDetailFragment;

    public UserDetailFragmentListener(UserDetailFragment userDetailFragment) {
        this.userDetailFragment = userDetailFragment;
    }

    @Override
    public final void b() {
        UserDetailFragment.handleLoadMore(this.userDetailFragment);
    }

    @Override
    public final void f(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        UserDetailFragment.handleItemChildClick(this.userDetailFragment, baseQuickAdapter, view, position);
    }
}
