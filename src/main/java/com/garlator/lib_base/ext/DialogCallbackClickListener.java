/*
 * Routes a click on a confirming dialog button to one of thirteen static handlers, each receiving
 * the dialog, the stored callback and the clicked view. The type code set at construction picks
 * the handler. Codes 0 to 4 go to ViewExtKt and 5 to 11 to DialogKt, while any other value goes to
 * DialogUtils.
 */
package com.garlator.lib_base.ext;

import android.app.AlertDialog;
import android.view.View;

import com.dratarex.pingwu_android.ext.DialogKt;
import com.dratarex.pingwu_android.util.DialogUtils;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class DialogCallbackClickListener
  implements View.OnClickListener {
    public  final int type;

    public DialogCallbackClickListener(@NotNull AlertDialog dialog, Function0 callBack,int type) {
        this.dialog = dialog;
        this.callBack = callBack;
        this.type = type;
    }

    @Override
    public final void onClick(View it) {
        // The numbering differs from DialogButtonClickListener, which ends its DialogKt range at
        // 9. Here 10 and 11 are extra DialogKt cases, so code 10 calls onAgreeClick rather than a
        // user-information handler.
        switch (type){
            case 0:
                ViewExtKt.onConfirmClick(dialog, callBack, it);
                break;
            case 1:
                ViewExtKt.onSureClick(dialog, callBack, it);
                break;
            case 2:
                ViewExtKt.onOkClick(dialog, callBack, it);
                break;
            case 3:
                ViewExtKt.onPositiveClick(dialog, callBack, it);
                break;
            case 4:
                ViewExtKt.onAcceptClick(dialog, callBack, it);
                break;
            case 5:
                DialogKt.onConfirmClick(dialog, callBack, it);
                break;
            case 6:
                DialogKt.onSureClick(dialog, callBack, it);
                break;
            case 7:
                DialogKt.onOkClick(dialog, callBack, it);
                break;
            case 8:
                DialogKt.onPositiveClick(dialog, callBack, it);
                break;
            case 9:
                DialogKt.onAcceptClick(dialog, callBack, it);
                break;
            case 10:
                DialogKt.onAgreeClick(dialog, callBack, it);
                break;
            case 11:
                DialogKt.onSubmitClick(dialog, callBack, it);
                break;
            default:
                DialogUtils.Companion.onConfirmClick(dialog, callBack, it);
                break;
        }
    }

    @NotNull
    public  final AlertDialog dialog;
    /**
     * The callback is handed unchanged to whichever handler is chosen, and this class never
     * invokes it itself.
     */
    public final Function0 callBack;
}
