/*
 * Routes activity results to PushDraftTrendsAty, casting each to ActivityResult. Index 0 goes to
 * the media result handler, and any other index to the tag result handler.
 */
package com.dratarex.pingwu_android.ui.home.push.trends;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PushDraftTrendsResultCallback implements ActivityResultCallback {
    // Selects which activity callback this instance forwards to.
    public final int index;
    public final PushDraftTrendsAty owner;

    public PushDraftTrendsResultCallback(PushDraftTrendsAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        int index = this.index;
        PushDraftTrendsAty owner = this.owner;
        // Only launchers that deliver ActivityResult are supported; anything else fails the cast.
        switch (index) {
            case 0:
                PushDraftTrendsAty.onMediaResult$lambda$23(owner, (ActivityResult) result);
                return;
            // Any index except 0 is treated as a tag result.
            default:
                PushDraftTrendsAty.onTagResult$lambda$24(owner, (ActivityResult) result);
                return;
        }
    }
}
