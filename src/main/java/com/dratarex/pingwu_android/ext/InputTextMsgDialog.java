/*
 * An AppCompatDialog whose show and dismiss only delegate to the superclass; declaring them final
 * stops subclasses from overriding either one.
 */
package com.dratarex.pingwu_android.ext;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class InputTextMsgDialog extends AppCompatDialog {

    /**
     * Protected, so only subclasses and same-package code can create one.
     */
    protected InputTextMsgDialog(Context context) {
        super(context);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
    }

    @Override
    public final void show() {
        super.show();
    }

    public void setOnTextSendListener(
            OnTextSendListener onTextSendListener) {
    }

}
