/*
 * Single AppBarLayout offset listener shared by three screens. Mode picks the screen, and the
 * stored BaseActivity is cast to that screen's class before its static handler receives the app
 * bar and the vertical offset.
 */
package com.dratarex.pingwu_android.ui.home.ask;

import com.google.android.material.appbar.AppBarLayout;
import com.dratarex.pingwu_android.base.BaseActivity;
import com.dratarex.pingwu_android.ui.home.diamond.ask.AskListAty;
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty;

/**
 * Ask相关页面的AppBarLayout偏移监听器统一处理类
 * 处理3个Activity中的偏移监听器：
 * - AskEveryoneActivity
 * - AskListAty
 * - UserDetailsAty
 */
public final class AskOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    public final BaseActivity activity;
    public final int mode;

    /**
     * Mode must match the activity passed in: 0 for AskEveryoneActivity, 1 for AskListAty, 2 or
     * any other value for UserDetailsAty; a mismatch throws ClassCastException when the first
     * offset arrives.
     */
    public AskOffsetChangedListener(BaseActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (mode) {
            case 0:
                AskEveryoneActivity.onOffsetChanged((AskEveryoneActivity) activity, appBarLayout, verticalOffset);
                break;
            case 1:
                AskListAty.onAppBarOffsetChanged((AskListAty) activity, appBarLayout, verticalOffset);
                break;
            case 2:
            default:
                UserDetailsAty.onOffsetChanged((UserDetailsAty) activity, appBarLayout, verticalOffset);
                break;
        }
    }
}
