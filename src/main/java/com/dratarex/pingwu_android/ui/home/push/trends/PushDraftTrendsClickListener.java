/*
 * Sends View clicks on the trends draft screen to one of four static handlers on
 * PushDraftTrendsAty. Index 0 selects draft, 1 publish tip, 2 back, and any other index save.
 */
package com.dratarex.pingwu_android.ui.home.push.trends;

import android.view.View;

public final class PushDraftTrendsClickListener implements View.OnClickListener {
    // Selects which activity callback this instance forwards to.
    public final int index;
    public final PushDraftTrendsAty owner;

    public PushDraftTrendsClickListener(PushDraftTrendsAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        PushDraftTrendsAty owner = this.owner;
        switch (index) {
            case 0:
                PushDraftTrendsAty.onDraftClick$lambda$18(owner, view);
                return;
            case 1:
                PushDraftTrendsAty.onPublishTipClick$lambda$22(owner, view);
                return;
            case 2:
                PushDraftTrendsAty.onBackClick$lambda$14(owner, view);
                return;
            // Index 3 and every unlisted index save, so a mistaken index triggers a save rather
            // than being ignored.
            default:
                PushDraftTrendsAty.onSaveClick$lambda$15(owner, view);
                return;
        }
    }
}
