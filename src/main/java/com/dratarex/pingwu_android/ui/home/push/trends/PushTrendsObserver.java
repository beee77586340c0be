/*
 * Forwards LiveData emissions to PushTrendsAty. Index 0 casts the value to PublishTipBean for the
 * tip dialog, and any other index casts it to ApiResponse for the publish response.
 */
package com.dratarex.pingwu_android.ui.home.push.trends;

import androidx.lifecycle.Observer;

import com.garlator.lib_base.data.bean.ApiResponse;
import com.dratarex.pingwu_android.entity.home.PublishTipBean;

public final class PushTrendsObserver implements Observer {
    // Selects which activity callback this instance forwards to.
    public final int index;
    public final PushTrendsAty owner;

    public PushTrendsObserver(PushTrendsAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int index = this.index;
        PushTrendsAty owner = this.owner;
        // The LiveData's element type must match the index, or the cast throws ClassCastException.
        // Null values pass through.
        switch (index) {
            case 0:
                PushTrendsAty.showPublishTipDialog$lambda$17(owner, (PublishTipBean) value);
                return;
            default:
                PushTrendsAty.onPublishResponse$lambda$36(owner, (ApiResponse) value);
                return;
        }
    }
}
