package com.dratarex.pingwu_android.ui.home.diamond.ask;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import s1.j_2;

// 列表适配器的子项点击和加载更多监听器
public final class AskListListener implements KeyboardVisibilityEventListener, s1.d_2, s1.f_2, j_2 {
    /**
     * One instance backs keyboard visibility, f(), e() and b(). Each forwards to a static
     * AskListAty handler with the activity first.
     */
    public final AskListAty activity;

    public AskListListener(AskListAty activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // The visibility flag is passed through as is.
        AskListAty.hideClearOnUnfocus(activity, visible);
    }

    @Override
    public final void f(BaseQuickAdapter adapter, View view, int position) {
        AskListAty.onItemChildClick(activity, adapter, view, position);
    }

    @Override
    public final void e(BaseQuickAdapter adapter, View view, int position) {
        AskListAty.onItemClick(activity, adapter, view, position);
    }

    @Override
    public final void b() {
        AskListAty.loadNextPage(activity);
    }
}
