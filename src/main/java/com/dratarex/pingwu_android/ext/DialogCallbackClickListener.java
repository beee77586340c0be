/*
 * Dispatches a click to one of ten DialogKt handlers, each given a Dialog, a Kotlin no-argument
 * callback and the clicked view. The int fixed at construction selects the handler: 0 to 8 map to
 * named cases, and any other value runs toOutTrendsSaveClick. The listener never invokes the
 * callback itself; it only hands it over, so whether and when it runs is up to the handler.
 */
package com.dratarex.pingwu_android.ext;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogCallbackClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Function0 is Kotlin's zero-argument function type; it is stored raw and passed through
     * unchanged.
     */
    public final Function0 callback;
    public final Dialog dialog;

    public DialogCallbackClickListener(Dialog dialog, Function0 function0, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
        this.callback = function0;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                DialogKt.toSaveNewActionClick(this.dialog, this.callback, view);
                return;
            case 1:
                DialogKt.toOutActionClick(this.dialog, this.callback, view);
                return;
            case 2:
                DialogKt.toOutSaveClick(this.dialog, this.callback, view);
                return;
            case 3:
                DialogKt.commentOutActionClick(this.dialog, this.callback, view);
                return;
            case 4:
                DialogKt.commentOutSaveClick(this.dialog, this.callback, view);
                return;
            case 5:
                DialogKt.deleteConfirmClick(this.dialog, this.callback, view);
                return;
            case 6:
                DialogKt.toSaveActionClick(this.dialog, this.callback, view);
                return;
            case 7:
                DialogKt.toOutArticleActionClick(this.dialog, this.callback, view);
                return;
            case 8:
                DialogKt.toOutTrendsActionClick(this.dialog, this.callback, view);
                return;
            default:
                DialogKt.toOutTrendsSaveClick(this.dialog, this.callback, view);
                return;
        }
    }
}
