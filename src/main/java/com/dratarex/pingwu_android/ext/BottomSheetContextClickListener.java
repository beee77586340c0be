/*
 * Dispatches a click inside a BottomSheetDialog to one of five DialogKt handlers, each given the
 * dialog, a Context and the clicked view. actionId, set at construction, chooses the handler on
 * each click. Ids 0 to 3 pick a named handler, and every other value runs toFindEvaluationClick.
 */
package com.dratarex.pingwu_android.ext;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetContextClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Kept only to be handed to the handler, which receives it next to the dialog.
     */
    public final Context context;
    public final BottomSheetDialog dialog;

    public BottomSheetContextClickListener(BottomSheetDialog bottomSheetDialog, Context context2, int actionId) {
        this.actionId = actionId;
        this.dialog = bottomSheetDialog;
        this.context = context2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                DialogKt.toFindPushTrendsClick(this.dialog, this.context, view);
                return;
            case 1:
                DialogKt.toFindArticleClick(this.dialog, this.context, view);
                return;
            case 2:
                DialogKt.toFindAskClick(this.dialog, this.context, view);
                return;
            case 3:
                DialogKt.toFindCheckProductClick(this.dialog, this.context, view);
                return;
            default:
                DialogKt.toFindEvaluationClick(this.dialog, this.context, view);
                return;
        }
    }
}
