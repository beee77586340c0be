/*
 * Forwards clicks on CheckProductAty to one of two static handlers, picked by the id stored at
 * construction.
 */
package com.dratarex.pingwu_android.ui.home.push.comment;

import android.view.View;

public final class CheckProductClickListener implements View.OnClickListener {
    public final int classId;
    public final CheckProductAty activity;

    public CheckProductClickListener(CheckProductAty checkProductAty, int id) {
        this.classId = id;
        this.activity = checkProductAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.classId;
        CheckProductAty checkProductAty = this.activity;
        // Id 0 runs onBackClick; every other id, whatever its value, runs onSearchClick.
        switch (id) {
            case 0:
                CheckProductAty.onBackClick(checkProductAty, view);
                return;
            default:
                CheckProductAty.onSearchClick(checkProductAty, view);
                return;
        }
    }
}
