/*
 * Handles clicks that concern one AskEveryoneBean on the ask details screen, passing the bean, the
 * activity and the clicked view to a static AskAllDetailsActivity handler picked by the selector.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ask;

import android.view.View;

import com.dratarex.pingwu_android.entity.home.ask.AskEveryoneBean;

// 问大家列表项点击监听器
public final class AskEveryoneClickListener implements View.OnClickListener {
    public final AskEveryoneBean bean;
    public final AskAllDetailsActivity activity;
    public final int selector;

    /**
     * Shortcut for the product header: the selector is fixed at 0, and activity comes before bean,
     * the reverse of the other constructor.
     */
    public AskEveryoneClickListener(AskAllDetailsActivity activity, AskEveryoneBean bean) {
        this.selector = 0;
        this.activity = activity;
        this.bean = bean;
    }

    public AskEveryoneClickListener(AskEveryoneBean bean, AskAllDetailsActivity activity, int selector) {
        this.bean = bean;
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // Selector 1 goes to the user handler; 2 and any other value go to the author handler.
        switch (selector) {
            case 0:
                AskAllDetailsActivity.onProductHeaderClick(bean, activity, view);
                break;
            case 1:
                AskAllDetailsActivity.onDetailUserClick(bean, activity, view);
                break;
            default:
                AskAllDetailsActivity.onDetailAuthorClick(bean, activity, view);
                break;
        }
    }
}
