package com.dratarex.pingwu_android.ui.home.ask.questions_answers;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

// 问题列表适配器的加载和点击监听器
public final class QuestionsFragmentListener implements OnLoadMoreListener, OnItemClickListener {
    /**
     * Load-more calls the fragment's getMoreDate; item clicks forward to a static QuestionsFragment
     * handler, passing this fragment first and the adapter arguments unchanged.
     */
    public final QuestionsFragment fragment;

    public QuestionsFragmentListener(QuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        fragment.getMoreDate();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QuestionsFragment.onItemClick(fragment, adapter, view, position);
    }
}
