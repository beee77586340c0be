/*
 * Routes a click on a dialog button to one of twelve static handlers, each given the dialog and
 * the clicked view. The type code fixed at construction picks the handler. Codes 0 to 4 go to
 * ViewExtKt, 5 to 9 to DialogKt and 10 to UserInformationAty. Any other value goes to DialogUtils.
 */
package com.garlator.lib_base.ext;

import android.app.AlertDialog;
import android.view.View;

import com.dratarex.pingwu_android.ext.DialogKt;
import com.dratarex.pingwu_android.ui.mine.center.information.UserInformationAty;
import com.dratarex.pingwu_android.util.DialogUtils;

import org.jetbrains.annotations.NotNull;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;

    public DialogButtonClickListener(@NotNull AlertDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View it) {
        AlertDialog dialog = this.dialog;
        // Type codes are never checked on construction, so an unknown code such as 42 quietly
        // takes the default branch instead of failing.
        switch(type){
            case 0:
                ViewExtKt.onCancelClick(dialog, it);
                break;
            case 1:
                ViewExtKt.onCloseClick(dialog, it);
                break;
            case 2:
                ViewExtKt.onDismissClick(dialog, it);
                break;
            case 3:
                ViewExtKt.onNegativeClick(dialog, it);
                break;
            case 4:
                ViewExtKt.onBackClick(dialog, it);
                break;
            case 5:
                DialogKt.onCancelClick(dialog, it);
                break;
            case 6:
                DialogKt.onCloseClick(dialog, it);
                break;
            case 7:
                DialogKt.onDismissClick(dialog, it);
                break;
            case 8:
                DialogKt.onNegativeClick(dialog, it);
                break;
            case 9:
                DialogKt.onBackClick(dialog, it);
                break;
            case 10:
                UserInformationAty.onDialogCancelClick(dialog, it);
                break;
            default:
                DialogUtils.Companion.onCancelClick(dialog, it);
                break;
        }
    }

    /**
     * This dialog is passed to every handler; it is annotated non-null and never reassigned after
     * construction.
     */
    @NotNull
    public final AlertDialog dialog;
}
