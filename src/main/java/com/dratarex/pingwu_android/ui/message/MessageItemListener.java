package com.dratarex.pingwu_android.ui.message;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import s1.d_2;

// Each callback casts the target to the type it was created for.
public final class MessageItemListener implements s1.f_2, r7.a_2, d_2 {

    /**
     * Must be a MessageFragment for c(), a FansAdapter for e() and a ZanFavorAdapter for f(); any
     * other callback throws ClassCastException. A null target passes the cast.
     */
    public final Object target;

    public MessageItemListener(Object target) {
        this.target = target;
    }

    @Override
    public final void c() {
        MessageFragment.handleCallback((MessageFragment) this.target);
    }

    @Override
    public final void e(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        FansListActivity$mAdapter$2.handleItemClick((FansAdapter) this.target, baseQuickAdapter, view, position);
    }

    @Override
    public final void f(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ZanFavorAdapter.handleItemChildClick((ZanFavorAdapter) this.target, baseQuickAdapter, view, position);
    }
}
