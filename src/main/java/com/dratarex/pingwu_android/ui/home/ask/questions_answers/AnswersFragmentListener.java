package com.dratarex.pingwu_android.ui.home.ask.questions_answers;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

// 回答列表适配器的加载和点击监听器
public final class AnswersFragmentListener implements OnLoadMoreListener, OnItemClickListener {
    /**
     * Kept for the listener's lifetime. Load-more calls the fragment's getMoreDate; item clicks
     * forward to a static AnswersFragment handler, passing the arguments unchanged.
     */
    public final AnswersFragment fragment;

    public AnswersFragmentListener(AnswersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.getMoreDate();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AnswersFragment.onItemClick(fragment, adapter, view, position);
    }
}
