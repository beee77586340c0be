/*
 * Forwards LiveData emissions to PushDraftTrendsAty, casting each value by index. Index 0 expects
 * a PublishTipBean, 1 an ApiResponse, and any other index a PublishDetailBean, which fills the
 * screen from a stored draft.
 */
package com.dratarex.pingwu_android.ui.home.push.trends;

import androidx.lifecycle.Observer;

import com.garlator.lib_base.data.bean.ApiResponse;
import com.dratarex.pingwu_android.entity.home.PublishDetailBean;
import com.dratarex.pingwu_android.entity.home.PublishTipBean;

public final class PushDraftTrendsObserver implements Observer {
    // Selects which activity callback this instance forwards to.
    public final int index;
    public final PushDraftTrendsAty owner;

    public PushDraftTrendsObserver(PushDraftTrendsAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int index = this.index;
        PushDraftTrendsAty owner = this.owner;
        // The observed LiveData must emit the type that matches the index. Otherwise the cast
        // throws ClassCastException, while null passes through uncast.
        switch (index) {
            case 0:
                PushDraftTrendsAty.showPublishTip$lambda$21(owner, (PublishTipBean) value);
                return;
            case 1:
                PushDraftTrendsAty.onPublishResponse$lambda$38(owner, (ApiResponse) value);
                return;
            // All indices other than 0 and 1 are read as PublishDetailBean.
            default:
                PushDraftTrendsAty.applyPublishDetail$lambda$27(owner, (PublishDetailBean) value);
                return;
        }
    }
}
