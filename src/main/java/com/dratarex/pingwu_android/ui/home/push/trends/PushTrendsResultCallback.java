/*
 * Routes activity results to PushTrendsAty, each cast to ActivityResult. Index 0 goes to the media
 * pick handler, and any other index to the label pick handler.
 */
package com.dratarex.pingwu_android.ui.home.push.trends;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PushTrendsResultCallback implements ActivityResultCallback {
    // Selects which activity callback this instance forwards to.
    public final int index;
    public final PushTrendsAty owner;

    public PushTrendsResultCallback(PushTrendsAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        int index = this.index;
        PushTrendsAty owner = this.owner;
        // Both branches require an ActivityResult. Any other result object fails the cast.
        switch (index) {
            case 0:
                PushTrendsAty.onMediaPickResult$lambda$25(owner, (ActivityResult) result);
                return;
            // Every index except 0 is handled as a label pick.
            default:
                PushTrendsAty.onLabelPickResult$lambda$27(owner, (ActivityResult) result);
                return;
        }
    }
}
