/*
 * Fills three roles for the forward selection screen in one object: a Callback that runs search or
 * clears input, a pull-to-refresh listener, and a side bar letter listener. Search, refresh and
 * letters expect target to be a ForwardSelectActivity. Clearing input expects the screen's
 * binding.
 */
package com.dratarex.pingwu_android.ui.im;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratarex.pingwu_android.databinding.ActivityForwardSelectBinding;
import com.dratarex.pingwu_android.ui.im.widgets.MessageWidgetMarker;

import callback.Callback;

public final class ForwardSelectListener implements Callback, SwipeRefreshLayout.OnRefreshListener, MessageWidgetMarker {
    public final int actionId;
    /**
     * onRefresh and onLetterChange cast target to ForwardSelectActivity whatever actionId is. An
     * instance built around a binding therefore works only through call with a nonzero code.
     */
    public final Object target;

    public ForwardSelectListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // callback.Callback
    public final void call() {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                ForwardSelectActivity.onSearchClick((ForwardSelectActivity) target);
                return;
            default:
                ForwardSelectActivity.onClearInputClick((ActivityForwardSelectBinding) target);
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ForwardSelectActivity.onPullRefresh((ForwardSelectActivity) this.target);
    }

    @Override // MessageWidgetMarker: the side bar's letter, for the activity's list
    public final void onLetterChange(String letter) {
        ForwardSelectActivity.onLetterChange((ForwardSelectActivity) this.target, letter);
    }
}
