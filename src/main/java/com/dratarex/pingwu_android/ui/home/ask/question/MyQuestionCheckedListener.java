/*
 * Routes a compound button's checked-state changes to one of two static MyQuestionActivity
 * handlers, chosen by the selector fixed at construction; the handler gets the activity, the
 * button and its new state.
 */
package com.dratarex.pingwu_android.ui.home.ask.question;

import android.widget.CompoundButton;

// 选中状态切换监听器，按 selector 分派
public final class MyQuestionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MyQuestionActivity activity;
    public final int selector;

    public MyQuestionCheckedListener(MyQuestionActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only selector 0 reaches onAnswerToggled; every other value, negatives included, falls to
        // the popup handler.
        switch (selector) {
            case 0:
                MyQuestionActivity.onAnswerToggled(activity, buttonView, isChecked);
                break;
            default:
                MyQuestionActivity.onPopupAnswerToggled(activity, buttonView, isChecked);
                break;
        }
    }
}
