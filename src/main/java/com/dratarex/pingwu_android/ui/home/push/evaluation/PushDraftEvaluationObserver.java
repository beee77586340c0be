/*
 * Receives LiveData emissions and hands each value to one of three static handlers on
 * PushDraftEvaluationAty, cast to the type that handler expects. Index 0 expects a PublishTipBean,
 * 1 an ApiResponse, and any other value a PublishDetailBean.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation;

import androidx.lifecycle.Observer;

import com.garlator.lib_base.data.bean.ApiResponse;
import com.dratarex.pingwu_android.entity.home.PublishDetailBean;
import com.dratarex.pingwu_android.entity.home.PublishTipBean;

public final class PushDraftEvaluationObserver implements Observer {
    // Selects which activity callback this instance forwards to.
    public final int index;
    public final PushDraftEvaluationAty owner;

    public PushDraftEvaluationObserver(PushDraftEvaluationAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int index = this.index;
        PushDraftEvaluationAty owner = this.owner;
        // The cast depends only on the index, so the observed LiveData must emit the matching
        // type. A mismatch throws ClassCastException on the first non-null emission, while null
        // passes through to the handler uncast.
        switch (index) {
            case 0:
                PushDraftEvaluationAty.onPublishTipLoaded$lambda$22(owner, (PublishTipBean) value);
                return;
            case 1:
                PushDraftEvaluationAty.onPublishResponse$lambda$42(owner, (ApiResponse) value);
                return;
            // Every index other than 0 and 1 treats the value as a PublishDetailBean.
            default:
                PushDraftEvaluationAty.onDetailLoaded$lambda$30(owner, (PublishDetailBean) value);
                return;
        }
    }
}
