/*
 * A single callback object that serves both as an action.Callback and as a ChatDialogListener for
 * C2CChatActivity; onAction opens a screen chosen by the type fixed at construction.
 */
package com.dratarex.pingwu_android.ui.im;

import action.Callback;

import app.ui.task.ChatDialogListener;

public final class C2CChatListener implements Callback, ChatDialogListener {

    public final int type;

    public final C2CChatActivity activity;

    public C2CChatListener(C2CChatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // action.Callback, app.ui.task.ChatDialogListener
    public final void onAction() {
        int i2 = type;
        C2CChatActivity activity = this.activity;
        // 0 opens the chat details, 1 opens user details from the title, and any other value opens
        // user details from the photo.
        switch (i2) {
            case 0:
                C2CChatActivity.openChatDetails(activity);
                return;
            case 1:
                C2CChatActivity.openUserDetailsFromTitle(activity);
                return;
            default:
                C2CChatActivity.openUserDetailsFromPhoto(activity);
                return;
        }
    }
}
