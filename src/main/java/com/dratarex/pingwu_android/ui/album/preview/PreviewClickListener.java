package com.dratarex.pingwu_android.ui.album.preview;

import android.view.View;

/**
 * position selects the action: 0 closes, and any other value selects.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final int position;
    public final PreviewVideoAndImg activity;

    public PreviewClickListener(PreviewVideoAndImg aty, int position) {
        this.position = position;
        this.activity = aty;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        PreviewVideoAndImg aty = this.activity;
        switch (i) {
            case 0:
                PreviewVideoAndImg.onCloseClick(aty, view);
                break;
            default:
                PreviewVideoAndImg.onSelectClick(aty, view);
                break;
        }
    }
}
