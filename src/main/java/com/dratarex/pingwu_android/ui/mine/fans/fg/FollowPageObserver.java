/*
 * Hands each value emitted by the observed data to one of two follow fragments, choosing the
 * target by the kind given at construction; the value is cast to PageResponse before it is passed
 * on.
 */
package com.dratarex.pingwu_android.ui.mine.fans.fg;

import androidx.lifecycle.Observer;

import com.garlator.lib_base.data.bean.PageResponse;
import com.dratarex.pingwu_android.base.BaseFragment;

public final class FollowPageObserver implements Observer {
    /**
     * 0 sends pages to FollowBrandFg and any other value sends them to FollowChildFg. The fragment
     * passed in must match the kind, or the cast in onChanged throws ClassCastException.
     */
    public final int kind;
    public final BaseFragment fragment;

    public FollowPageObserver(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                FollowBrandFg.onFollowPageLoaded((FollowBrandFg) baseFragment, (PageResponse) obj);
                return;
            default:
                FollowChildFg.onFollowPageLoaded((FollowChildFg) baseFragment, (PageResponse) obj);
                return;
        }
    }
}
