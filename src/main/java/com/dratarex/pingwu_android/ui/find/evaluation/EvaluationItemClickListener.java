/*
 * Handles clicks inside one evaluation list row. The FindListBean, adapter and row binding
 * captured at construction go to a static EvaluationFragmentAdapter handler together with the
 * clicked view.
 */
package com.dratarex.pingwu_android.ui.find.evaluation;

import android.view.View;

import com.dratarex.pingwu_android.databinding.ListEvaluationFragmentItemBinding;
import com.dratarex.pingwu_android.entity.find.FindListBean;

public final class EvaluationItemClickListener implements View.OnClickListener {
    public final int mode;
    public final FindListBean bean;
    public final EvaluationFragmentAdapter adapter;
    public final ListEvaluationFragmentItemBinding binding;

    public EvaluationItemClickListener(FindListBean findListBean, EvaluationFragmentAdapter adp, ListEvaluationFragmentItemBinding binding, int mode) {
        this.mode = mode;
        this.bean = findListBean;
        this.adapter = adp;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        int mode = this.mode;
        FindListBean findListBean = this.bean;
        ListEvaluationFragmentItemBinding binding = this.binding;
        EvaluationFragmentAdapter adp = this.adapter;
        // Mode 0 goes to onVideoClick; any other value, such as 1 or 5, goes to onDetailsClick.
        // The bean and binding passed are the ones given at construction, not looked up when the
        // click happens.
        switch (mode) {
            case 0:
                EvaluationFragmentAdapter.onVideoClick(findListBean, adp, binding, v);
                return;
            default:
                EvaluationFragmentAdapter.onDetailsClick(findListBean, adp, binding, v);
        }
    }
}
