package com.dratarex.pingwu_android.ui.message;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

// Each callback casts the target to the type it was created for.
public final class MessageItemListener implements OnItemClickListener, r7.a_2, OnItemChildClickListener {

    /**
     * Must be a MessageFragment for c(), a FansAdapter for onItemClick() and a ZanFavorAdapter for
     * onItemChildClick(); any other callback throws ClassCastException. A null target passes the cast.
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
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        FansListActivity$mAdapter$2.handleItemClick((FansAdapter) this.target, baseQuickAdapter, view, position);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ZanFavorAdapter.handleItemChildClick((ZanFavorAdapter) this.target, baseQuickAdapter, view, position);
    }
}
