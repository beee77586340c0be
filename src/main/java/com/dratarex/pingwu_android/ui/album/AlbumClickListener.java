/*
 * Dispatches clicks on AlbumAty controls by a selector value: 0 goes to onBackClick, 1 to
 * onConfirmClick and any other value to onPopClick, each given the activity and the clicked view.
 */
package com.dratarex.pingwu_android.ui.album;

import android.view.View;

public final class AlbumClickListener implements View.OnClickListener {
    public final int position;
    public final AlbumAty activity;

    public AlbumClickListener(AlbumAty aty, int position) {
        this.position = position;
        this.activity = aty;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        AlbumAty aty = this.activity;
        switch (i) {
            case 0:
                AlbumAty.onBackClick(aty, view);
                break;
            case 1:
                AlbumAty.onConfirmClick(aty, view);
                break;
            default:
                AlbumAty.onPopClick(aty, view);
                break;
        }
    }
}
