package com.dratarex.pingwu_android.ui.home.ask.questions_answers;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import s1.f_2;
import s1.j_2;

// 问题列表适配器的加载和点击监听器
public final class QuestionsFragmentListener implements j_2, f_2 {
    /**
     * Both callbacks forward to static QuestionsFragment handlers, passing this fragment first and
     * the adapter arguments unchanged.
     */
    public final QuestionsFragment fragment;

    public QuestionsFragmentListener(QuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b() {
        QuestionsFragment.onLoadMore(fragment);
    }

    @Override
    public final void e(BaseQuickAdapter adapter, View view, int position) {
        QuestionsFragment.onItemClick(fragment, adapter, view, position);
    }
}
