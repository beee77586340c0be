/*
 * Dispatches clicks on PushAskAty's controls to four static handlers, the choice being fixed by
 * the id given when the listener is built.
 */
package com.dratarex.pingwu_android.ui.home.push.ask;

import android.view.View;

public final class PushAskClickListener implements View.OnClickListener {
    public final int classId;
    public final PushAskAty activity;

    public PushAskClickListener(PushAskAty pushAskAty, int id) {
        this.classId = id;
        this.activity = pushAskAty;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.classId;
        PushAskAty pushAskAty = this.activity;
        // Id 0 goes back, 1 cancels the chosen product, 2 toggles anonymity, and 3 or any other
        // unlisted id runs onPublishClick.
        switch (id) {
            case 0:
                PushAskAty.onBackClick(pushAskAty, view);
                return;
            case 1:
                PushAskAty.onCancelProductClick(pushAskAty, view);
                return;
            case 2:
                PushAskAty.onAnonymousToggleClick(pushAskAty, view);
                return;
            default:
                PushAskAty.onPublishClick(pushAskAty, view);
                return;
        }
    }
}
