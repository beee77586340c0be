/*
 * Sends View clicks on the trends publishing screen to one of four static handlers on
 * PushTrendsAty. Index 0 selects publish, 1 back, 2 save, and any other index video publish.
 */
package com.dratarex.pingwu_android.ui.home.push.trends;

import android.view.View;

public final class PushTrendsClickListener implements View.OnClickListener {
    // Selects which activity callback this instance forwards to.
    public final int index;
    public final PushTrendsAty owner;

    public PushTrendsClickListener(PushTrendsAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        PushTrendsAty owner = this.owner;
        // The view is passed through, but the handler is chosen by index alone.
        switch (index) {
            case 0:
                PushTrendsAty.onPublishClick$lambda$19(owner, view);
                return;
            case 1:
                PushTrendsAty.onBackClick$lambda$7(owner, view);
                return;
            case 2:
                PushTrendsAty.onSaveClick$lambda$8(owner, view);
                return;
            // Index 3 and any unlisted index start video publishing.
            default:
                PushTrendsAty.onVideoPublishClick$lambda$20(owner, view);
                return;
        }
    }
}
