/*
 * Forwards an editor action from a TextView to a static handler picked by actionId: 0 for
 * LabelEditDialog, 1 for LinkEditDialog and anything else for SendMsgEditDialog. The handler's
 * boolean is returned unchanged; under the TextView contract, true marks the action as consumed.
 */
package com.dratarex.pingwu_android.ext;

import android.view.KeyEvent;
import android.widget.TextView;

public final class DialogEditorActionListener implements TextView.OnEditorActionListener {
    public final int actionId;

    public DialogEditorActionListener(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.actionId) {
            case 0:
                return LabelEditDialog.onEditorDone(textView, i, keyEvent);
            case 1:
                return LinkEditDialog.onEditorDone(textView, i, keyEvent);
            default:
                return SendMsgEditDialog.isImeDoneAction(textView, i, keyEvent);
        }
    }
}
