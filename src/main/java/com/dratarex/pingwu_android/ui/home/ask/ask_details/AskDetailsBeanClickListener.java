/*
 * Handles clicks tied to one question's AskEveryoneBean on the details screen, passing the bean,
 * the activity and the clicked view to a static AskDetailsActivity handler.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details;

import com.dratarex.pingwu_android.entity.home.ask.AskEveryoneBean;

/**
 * 问答详情页点击监听器统一处理类
 */
public final class AskDetailsBeanClickListener implements android.view.View.OnClickListener {
    public final AskDetailsActivity activity;
    public final AskEveryoneBean bean;
    public final int position;

    public AskDetailsBeanClickListener(AskEveryoneBean bean, AskDetailsActivity activity, int position) {
        this.bean = bean;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Position acts as an action code here: 0 runs onAuthorAvatarClick, and any other value
        // runs onDetailAuthorClick.
        switch (position) {
            case 0:
                AskDetailsActivity.onAuthorAvatarClick(bean, activity, view);
                break;
            default:
                AskDetailsActivity.onDetailAuthorClick(bean, activity, view);
                break;
        }
    }
}
