/*
 * Sends a click to one of two ReplyAdapter handlers for one ReplyBean. The position field only
 * chooses the handler: 0 calls launchUserDetails, and any other value calls launchBeUserDetails.
 */
package com.dratarex.pingwu_android.ui.adapter;

import android.view.View;

import com.dratarex.pingwu_android.entity.common.ReplyBean;

public final class ReplyClickListener implements View.OnClickListener {
    public final int position;
    public final ReplyAdapter adapter;
    public final ReplyBean bean;

    public ReplyClickListener(ReplyAdapter adapter, ReplyBean replyBean, int position) {
        this.position = position;
        this.adapter = adapter;
        this.bean = replyBean;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        ReplyBean replyBean = this.bean;
        ReplyAdapter replyAdapter = this.adapter;
        switch (i) {
            case 0:
                ReplyAdapter.launchUserDetails(replyAdapter, replyBean);
                break;
            default:
                ReplyAdapter.launchBeUserDetails(replyAdapter, replyBean);
                break;
        }
    }
}
