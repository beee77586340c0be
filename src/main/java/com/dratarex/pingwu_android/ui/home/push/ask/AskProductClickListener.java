/*
 * Maps five click actions on AskProductAty to their static handlers through the id stored at
 * construction, letting each button share this one class.
 */
package com.dratarex.pingwu_android.ui.home.push.ask;

import android.view.View;

public final class AskProductClickListener implements View.OnClickListener {
    public final int classId;
    public final AskProductAty activity;

    public AskProductClickListener(AskProductAty askProductAty, int id) {
        this.classId = id;
        this.activity = askProductAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.classId;
        AskProductAty askProductAty = this.activity;
        // Ids 0 to 3 pick search clear, back, delete mode and cancel delete; 4 and any unlisted
        // value fall through to onClearRecentClick.
        switch (id) {
            case 0:
                AskProductAty.onSearchClearClick(askProductAty, view);
                return;
            case 1:
                AskProductAty.onBackClick(askProductAty, view);
                return;
            case 2:
                AskProductAty.onDeleteModeClick(askProductAty, view);
                return;
            case 3:
                AskProductAty.onCancelDeleteClick(askProductAty, view);
                return;
            default:
                AskProductAty.onClearRecentClick(askProductAty, view);
                return;
        }
    }
}
