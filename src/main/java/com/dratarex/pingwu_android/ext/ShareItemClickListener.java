/*
 * Handles item clicks from a BaseQuickAdapter list in a share sheet by forwarding them to one of
 * two DialogKt handlers. Each call gets the stored context, two strings, sheet dialog and Kotlin
 * callback, followed by the adapter, view and position from the click. actionId 0 selects
 * onSharePzItemClick, and any other value selects onShareDialogItemClick.
 */
package com.dratarex.pingwu_android.ext;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dratarex.pingwu_android.entity.share.ShareModuleBean;
import com.dratarex.pingwu_android.ui.adapter.ShareDialogAdapter;

import kotlin.jvm.functions.Function1;

import listener.ItemClickListener;

public final class ShareItemClickListener implements ItemClickListener {
    public final int actionId;
    public final BottomSheetDialog dialog;
    /**
     * Its required type depends on actionId: a ShareModuleBean for 0 and a ShareDialogAdapter
     * otherwise. The cast throws ClassCastException on a mismatch.
     */
    public final Object data;
    public final Context context;

    public ShareItemClickListener(Object obj, Context context, String str, String str2, BottomSheetDialog bottomSheetDialog, Function1 function1, int actionId) {
        this.actionId = actionId;
        this.data = obj;
        this.context = context;
        this.text = str;
        this.subText = str2;
        this.dialog = bottomSheetDialog;
        this.callback = function1;
    }

    public final String text;
    public final String subText;
    public final Function1 callback;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.actionId) {
            case 0:
                DialogKt.onSharePzItemClick((ShareModuleBean) this.data, this.context, this.text, this.subText, this.dialog, this.callback, baseQuickAdapter, view, i);
                return;
            default:
                DialogKt.onShareDialogItemClick((ShareDialogAdapter) this.data, this.context, this.text, this.subText, this.dialog, this.callback, baseQuickAdapter, view, i);
                return;
        }
    }
}
