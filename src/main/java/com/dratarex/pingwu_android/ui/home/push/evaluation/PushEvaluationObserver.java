/*
 * Forwards LiveData emissions to PushEvaluationAty. Index 0 casts the value to PublishTipBean, and
 * any other index casts it to ApiResponse.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation;

import androidx.lifecycle.Observer;

import com.garlator.lib_base.data.bean.ApiResponse;
import com.dratarex.pingwu_android.entity.home.PublishTipBean;

public final class PushEvaluationObserver implements Observer {
    // Selects which activity callback this instance forwards to.
    public final int index;
    public final PushEvaluationAty owner;

    public PushEvaluationObserver(PushEvaluationAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int index = this.index;
        PushEvaluationAty owner = this.owner;
        // The LiveData must emit the type the index implies, or the cast throws
        // ClassCastException. Null values pass through to the handler.
        switch (index) {
            case 0:
                PushEvaluationAty.onPublishTip$lambda$20(owner, (PublishTipBean) value);
                return;
            default:
                PushEvaluationAty.onPublishResponse$lambda$39(owner, (ApiResponse) value);
                return;
        }
    }
}
