/*
 * Handles clicks for a HeaderCropAty by a selector value: 0 finishes the activity, and any other
 * value calls its generateUriAndReturn.
 */
package com.dratarex.pingwu_android.ui.album;

import android.view.View;

public final class HeaderCropClickListener implements View.OnClickListener {
    public final int position;
    public final HeaderCropAty activity;

    public HeaderCropClickListener(HeaderCropAty aty, int position) {
        this.position = position;
        this.activity = aty;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        HeaderCropAty aty = this.activity;
        switch (i) {
            case 0:
                aty.finish();
                break;
            default:
                aty.generateUriAndReturn();
                break;
        }
    }
}
