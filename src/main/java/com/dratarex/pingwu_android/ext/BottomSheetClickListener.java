/*
 * Routes a click from a view inside a BottomSheetDialog to one of seventeen numbered handlers or a
 * default handler. Each handler is a static method that receives the dialog and the clicked view.
 * The creating code picks the handler once by passing actionId, and onClick switches on it at
 * every click. One class can therefore serve many sheets without a separate listener type for
 * each.
 */
package com.dratarex.pingwu_android.ext;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dratarex.pingwu_android.ui.home.push.article.DraftPushArticleAty;
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleAty;
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleAty1;
import com.dratarex.pingwu_android.ui.home.push.article.PushDraftArticleAty;
import com.dratarex.pingwu_android.ui.home.push.article.PushNewArticleAty;
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushDraftEvaluationAty;
import com.dratarex.pingwu_android.ui.home.push.evaluation.PushEvaluationAty;
import com.dratarex.pingwu_android.ui.share.ShareModelUtilKt;

public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 16 select a named handler, and any other value, including
     * a negative one, reaches the default branch.
     */
    public final int actionId;
    /**
     * The sheet the handlers act on; it is passed unchanged to whichever handler runs.
     */
    public final BottomSheetDialog dialog;

    public BottomSheetClickListener(BottomSheetDialog bottomSheetDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Example: actionId 5 calls PushArticleAty.onCloseSettingClick, while 17 or -1 both fall
        // to ShareModelUtilKt.dismissDialog. Each branch returns right after its call, so exactly
        // one handler runs per click.
        switch (this.actionId) {
            case 0:
                DialogKt.dismissShareDialogClick(this.dialog, view);
                return;
            case 1:
                DialogKt.hideFindDialogClick(this.dialog, view);
                return;
            case 2:
                DialogKt.dismissShareAllClick(this.dialog, view);
                return;
            case 3:
                DraftPushArticleAty.onSettingDismissClick(this.dialog, view);
                return;
            case 4:
                DraftPushArticleAty.onTimeDismissClick(this.dialog, view);
                return;
            case 5:
                PushArticleAty.onCloseSettingClick(this.dialog, view);
                return;
            case 6:
                PushArticleAty.onDismissDialogClick(this.dialog, view);
                return;
            case 7:
                PushArticleAty1.onSheetDismissClick(this.dialog, view);
                return;
            case 8:
                PushArticleAty1.onDismissClick(this.dialog, view);
                return;
            case 9:
                PushDraftArticleAty.onDismissTimeDialogClick(this.dialog, view);
                return;
            case 10:
                PushDraftArticleAty.onDismissSettingsClick(this.dialog, view);
                return;
            case 11:
                PushNewArticleAty.onCloseSettingClick(this.dialog, view);
                return;
            case 12:
                PushNewArticleAty.onDismissDialogClick(this.dialog, view);
                return;
            case 13:
                PushDraftEvaluationAty.dismissTimeDialog(this.dialog, view);
                return;
            case 14:
                PushDraftEvaluationAty.dismissSettingDialog(this.dialog, view);
                return;
            case 15:
                PushEvaluationAty.onMoreSettingCancel(this.dialog, view);
                return;
            case 16:
                PushEvaluationAty.onDialogDismissClick(this.dialog, view);
                return;
            default:
                // An id outside 0 to 16 lands here rather than being rejected, so a mistyped id
                // runs this handler instead of failing.
                ShareModelUtilKt.dismissDialog(this.dialog, view);
                return;
        }
    }
}
