/*
 * Dispatches a click on a view inside a Dialog to one of thirty static handlers, each called with
 * the dialog and the clicked view. The handlers live in DialogKt and in several screens and
 * fragments. The creating code passes an actionId, and onClick switches on it at click time. Ids 0
 * to 28 select named handlers, and any other id runs PushDraftCommentsAty.dismissDialog, so
 * changing a case number silently redirects every listener built with that number.
 */
package com.dratarex.pingwu_android.ext;

import android.app.Dialog;
import android.view.View;

import com.dratarex.pingwu_android.ui.find.article.ArticleDetailsActivity;
import com.dratarex.pingwu_android.ui.find.article.ArticleDetailsActivity$initView$5$1$1$2;
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicDetailsActivity;
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicDetailsActivity$handleDetailData$8$2$1$1;
import com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction.CommentFragment;
import com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction.CommentFragment$initView$2$2$1$2;
import com.dratarex.pingwu_android.ui.home.ask.ask_details.AskDetailsActivity;
import com.dratarex.pingwu_android.ui.home.ask.ask_details.AskDetailsActivity$getAsksDialog$4$1$2;
import com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details.TrendsDetailsAty;
import com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details.TrendsDetailsAty$handleDetailData$2$2$1$1;
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity;
import com.dratarex.pingwu_android.ui.home.diamond.ask.AskAllDetailsActivity;
import com.dratarex.pingwu_android.ui.home.diamond.ask.AskAllDetailsActivity$getAsksDialog$4$1$2;
import com.dratarex.pingwu_android.ui.home.media.details.comment_introduction.VideoCommentFragment;
import com.dratarex.pingwu_android.ui.home.media.details.comment_introduction.VideoCommentFragment$initView$2$2$1$2;
import com.dratarex.pingwu_android.ui.home.price_trend.PriceTrendActivity;
import com.dratarex.pingwu_android.ui.home.push.comment.PushCommentsAty;
import com.dratarex.pingwu_android.ui.home.push.comment.PushDraftCommentsAty;

public final class DialogClickHandler implements View.OnClickListener {
    /**
     * The mapping from number to handler exists only in the switch below, so callers and cases
     * must agree on each value. Renumbering a case changes the behaviour of every caller still
     * passing the old number.
     */
    public final int actionId;
    /**
     * Typed as the base Dialog class so any Dialog subclass can share this listener; it is passed
     * as is to every handler.
     */
    public final Dialog dialog;

    public DialogClickHandler(Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 8 go to DialogKt. From 9 onward they go to screen or fragment classes, often
        // as a pair: the screen's class, then a class whose name starts with the same screen's
        // name. Example: actionId 13 calls CommentFragment.dismissDialog, and 14 calls
        // CommentFragment$initView$2$2$1$2.dismissDialog.
        switch (this.actionId) {
            case 0:
                DialogKt.dismissQdClick(this.dialog, view);
                return;
            case 1:
                DialogKt.dismissUpdateClick(this.dialog, view);
                return;
            case 2:
                DialogKt.dismissSaveNewClick(this.dialog, view);
                return;
            case 3:
                DialogKt.dismissToOutClick(this.dialog, view);
                return;
            case 4:
                DialogKt.dismissCommentOutClick(this.dialog, view);
                return;
            case 5:
                DialogKt.dismissDeleteClick(this.dialog, view);
                return;
            case 6:
                DialogKt.dismissSaveClick(this.dialog, view);
                return;
            case 7:
                DialogKt.dismissDialogClick(this.dialog, view);
                return;
            case 8:
                DialogKt.dismissOutTrendsClick(this.dialog, view);
                return;
            case 9:
                ArticleDetailsActivity.dismissDialog(this.dialog, view);
                return;
            case 10:
                ArticleDetailsActivity$initView$5$1$1$2.dismissDialogClick(this.dialog, view);
                return;
            case 11:
                DynamicDetailsActivity.dismissDialog(this.dialog, view);
                return;
            case 12:
                DynamicDetailsActivity$handleDetailData$8$2$1$1.dismissDialog(this.dialog, view);
                return;
            case 13:
                CommentFragment.dismissDialog(this.dialog, view);
                return;
            case 14:
                CommentFragment$initView$2$2$1$2.dismissDialog(this.dialog, view);
                return;
            case 15:
                // AskDetailsActivity owns ids 15 to 17 and AskAllDetailsActivity owns 21 to 23.
                // The two screens list their cancel and dismiss handlers in different orders, so
                // one screen's numbers can't be reused for the other.
                AskDetailsActivity.onDialogCancelClick(this.dialog, view);
                return;
            case 16:
                AskDetailsActivity.onDismissClick(this.dialog, view);
                return;
            case 17:
                AskDetailsActivity$getAsksDialog$4$1$2.dismissDialog(this.dialog, view);
                return;
            case 18:
                TrendsDetailsAty.dismissDialog(this.dialog, view);
                return;
            case 19:
                TrendsDetailsAty$handleDetailData$2$2$1$1.dismissDialog(this.dialog, view);
                return;
            case 20:
                ProductDetailsActivity.dismissDialog(this.dialog, view);
                return;
            case 21:
                AskAllDetailsActivity.onDialogDismissClick(this.dialog, view);
                return;
            case 22:
                AskAllDetailsActivity.onDialogCancelClick(this.dialog, view);
                return;
            case 23:
                AskAllDetailsActivity$getAsksDialog$4$1$2.replyToReply(this.dialog, view);
                return;
            case 24:
                VideoCommentFragment.onDismissClick(this.dialog, view);
                return;
            case 25:
                VideoCommentFragment$initView$2$2$1$2.onCancelClick(this.dialog, view);
                return;
            case 26:
                // PriceTrendActivity owns two ids, 26 and 27, one for each of its two dialog
                // handlers, so this one listener class serves both dialogs on that screen.
                PriceTrendActivity.dismissTipsDialog(this.dialog, view);
                return;
            case 27:
                PriceTrendActivity.dismissSkuDialog(this.dialog, view);
                return;
            case 28:
                PushCommentsAty.onSkuDialogCloseClick(this.dialog, view);
                return;
            default:
                // Catch-all: id 29, and anything else outside 0 to 28 including negatives, ends up
                // here.
                PushDraftCommentsAty.dismissDialog(this.dialog, view);
                return;
        }
    }
}
