/*
 * One click listener class is shared by the reply menus of five screens: ArticleDetailsActivity,
 * DynamicDetailsActivity, CommentFragment, VideoCommentFragment and ReviewChildDetailsActivity. It
 * stores the menu's dialog, the host screen, the reply, the comment adapter and two positions. On
 * click it hands all of these plus the view to the reply handler of the screen picked by type.
 * Because the host is kept as Object, the creator must pass a type that matches the host's class.
 */
package com.dratarex.pingwu_android.ui.find.article;

import android.app.Dialog;
import android.view.View;

import com.dratarex.pingwu_android.entity.common.ReplyBean;
import com.dratarex.pingwu_android.ui.adapter.CommentAdapter;
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicDetailsActivity;
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicDetailsActivity$handleDetailData$8$2$1$1;
import com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction.CommentFragment;
import com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction.CommentFragment$initView$2$2$1$2;
import com.dratarex.pingwu_android.ui.home.media.details.comment_introduction.VideoCommentFragment;
import com.dratarex.pingwu_android.ui.home.media.details.comment_introduction.VideoCommentFragment$initView$2$2$1$2;
import com.dratarex.pingwu_android.ui.home.review.ReviewChildDetailsActivity;
import com.dratarex.pingwu_android.ui.home.review.ReviewChildDetailsActivity$handleDetail$5$4$1$2;

public final class ArticleDetailsReplyClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;
    /**
     * Declared as Object so that any of the five screens fits. The onClick method casts it
     * according to type, and a wrong pairing throws ClassCastException only when the button is
     * clicked.
     */
    public final Object host;
    public final ReplyBean replyBean;
    public final CommentAdapter commentAdapter;
    /**
     * Position and subPosition are always forwarded together, with position first, to whichever
     * handler the type selects.
     */
    public final int position;
    public final int subPosition;

    /**
     * The type comes last in the argument list, although it is the first field.
     */
    public ArticleDetailsReplyClickListener(Dialog dialog, Object host, ReplyBean replyBean, CommentAdapter commentAdapter, int position, int subPosition, int type) {
        this.type = type;
        this.dialog = dialog;
        this.host = host;
        this.replyBean = replyBean;
        this.commentAdapter = commentAdapter;
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object host = this.host;
        // host is the screen that showed the reply menu; its type depends on the case
        switch (type) {
            // The mapping is: 0 for the article screen, 1 for the dynamic screen, 2 for the
            // comment fragment, 3 for the video comment fragment, and anything else for the review
            // child details screen.
            case 0:
                ArticleDetailsActivity$initView$5$1$1$2.lambda$replyComment$2(dialog, (ArticleDetailsActivity) host, replyBean, commentAdapter, position, subPosition, view);
                return;
            case 1:
                DynamicDetailsActivity$handleDetailData$8$2$1$1.lambda$onBindDialogView$2(dialog, (DynamicDetailsActivity) host, replyBean, commentAdapter, position, subPosition, view);
                return;
            case 2:
                CommentFragment$initView$2$2$1$2.lambda$showReplyMenu$3(dialog, (CommentFragment) host, replyBean, commentAdapter, position, subPosition, view);
                return;
            case 3:
                VideoCommentFragment$initView$2$2$1$2.lambda$showReplyMenu$3(dialog, (VideoCommentFragment) host, replyBean, commentAdapter, position, subPosition, view);
                return;
            default:
                // The default case also takes out-of-range types, so an unknown type reaches this
                // handler and its cast to ReviewChildDetailsActivity.
                ReviewChildDetailsActivity$handleDetail$5$4$1$2.lambda$showReplyMenu$3(dialog, (ReviewChildDetailsActivity) host, replyBean, commentAdapter, position, subPosition, view);
                return;
        }
    }
}
