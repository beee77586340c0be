/*
 * Forwards a click to the avatar, user or share handler on DynamicDetailsActivity. Each handler
 * gets the FindListBean and activity captured at construction, together with the clicked view.
 */
package com.dratarex.pingwu_android.ui.find.dynamic;

import android.view.View;

import com.dratarex.pingwu_android.entity.find.FindListBean;

public final class DynamicBeanClickListener implements View.OnClickListener {
    public final int mode;
    public final FindListBean bean;
    public final DynamicDetailsActivity activity;

    public DynamicBeanClickListener(FindListBean findListBean, DynamicDetailsActivity aty, int mode) {
        this.mode = mode;
        this.bean = findListBean;
        this.activity = aty;
    }

    /**
     * Takes the activity first and fixes mode at 2, so every click from an instance built this way
     * goes to onShareClick.
     */
    public DynamicBeanClickListener(DynamicDetailsActivity aty, FindListBean findListBean) {
        this.mode = 2;
        this.activity = aty;
        this.bean = findListBean;
    }

    @Override
    public void onClick(View v) {
        int mode = this.mode;
        DynamicDetailsActivity aty = this.activity;
        FindListBean findListBean = this.bean;
        // Mode 0 goes to onAvatarClick and 1 to onUserClick; all other values, 2 included, reach
        // onShareClick.
        switch (mode) {
            case 0:
                DynamicDetailsActivity.onAvatarClick(findListBean, aty, v);
                return;
            case 1:
                DynamicDetailsActivity.onUserClick(findListBean, aty, v);
                return;
            default:
                DynamicDetailsActivity.onShareClick(findListBean, aty, v);
        }
    }
}
