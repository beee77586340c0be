/*
 * Forwards key events delivered to an AppCompatDialog to either InputMsgDialog's or
 * LabelEditDialog's back-key handler, chosen by actionId. It returns that handler's result, so
 * true consumes the key.
 */
package com.dratarex.pingwu_android.ext;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int actionId;
    /**
     * Must be an InputMsgDialog when actionId is 0 and a LabelEditDialog otherwise; the cast in
     * onKey throws ClassCastException for any other pairing.
     */
    public final AppCompatDialog dialog;

    public DialogKeyListener(AppCompatDialog appCompatDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = appCompatDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (this.actionId) {
            case 0:
                return InputMsgDialog.onBackKeyPressed((InputMsgDialog) this.dialog, dialogInterface, i, keyEvent);
            default:
                return LabelEditDialog.onBackKeyPressed((LabelEditDialog) this.dialog, dialogInterface, i, keyEvent);
        }
    }
}
