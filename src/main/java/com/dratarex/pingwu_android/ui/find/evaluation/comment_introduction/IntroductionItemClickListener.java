/*
 * Routes clicks on a user entry in the introduction list to a static IntroductionFragment handler,
 * passing along the FindListBean and the fragment that were captured at construction.
 */
package com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction;

import android.view.View;

import com.dratarex.pingwu_android.entity.find.FindListBean;

public final class IntroductionItemClickListener implements View.OnClickListener {
    public final int branch;
    public final IntroductionFragment fragment;
    public final FindListBean bean;

    /**
     * The two-argument constructor fixes branch at 2, which reaches the default case, so it always
     * produces a follow-click listener.
     */
    public IntroductionItemClickListener(FindListBean findListBean, IntroductionFragment introductionFragment) {
        this.branch = 2;
        this.fragment = introductionFragment;
        this.bean = findListBean;
    }

    public IntroductionItemClickListener(FindListBean findListBean, IntroductionFragment introductionFragment, int branch) {
        this.branch = branch;
        this.fragment = introductionFragment;
        this.bean = findListBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls onUserClick, 1 calls onUserNameClick, and every other value, including the 2 set
        // by the short constructor, calls onFollowClick.
        switch (this.branch) {
            case 0:
                IntroductionFragment.onUserClick(this.bean, this.fragment, view);
                return;
            case 1:
                IntroductionFragment.onUserNameClick(this.bean, this.fragment, view);
                return;
            default:
                IntroductionFragment.onFollowClick(this.bean, this.fragment, view);
                return;
        }
    }
}
