/*
 * Routes a view click to one of three static handlers on CheckLabelAty, picked by the integer
 * given at construction, so one class can serve several buttons.
 */
package com.dratarex.pingwu_android.ui.home.push.article.label;

import android.view.View;

public final class CheckLabelClickListener implements View.OnClickListener {
    public final int classId;
    public final CheckLabelAty activity;

    public CheckLabelClickListener(CheckLabelAty checkLabelAty, int id) {
        this.classId = id;
        this.activity = checkLabelAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 runs onConfirmClick and 1 runs onAddLabelClick; any other value, such as 2 or -1,
        // falls to onClearSearchClick.
        switch (this.classId) {
            case 0:
                CheckLabelAty.onConfirmClick(this.activity, view);
                return;
            case 1:
                CheckLabelAty.onAddLabelClick(this.activity, view);
                return;
            default:
                CheckLabelAty.onClearSearchClick(this.activity, view);
                return;
        }
    }
}
