/*
 * Implements many click actions in one View.OnClickListener, selected by kind and fed four generic
 * captured values whose real types depend on that kind. Kind 0 is the throttled row click built by
 * BaseRecyclerAdapter.bindItem. Kinds 1 through 8 pass a Dialog, a screen, a ReplyBean and its
 * position to a static handler of that screen. Any other kind reads the values as a message-reply
 * holder, a MessageInfo and a MessageReplyBean. It then shows a toast or calls the holder's
 * listener. Every case casts without checks, so each kind must be paired with matching argument
 * types or the click throws ClassCastException.
 */
package com.dratarex.pingwu_android.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.garlator.lib_base.utils.ToastUtil;
import com.dratarex.pingwu_android.entity.common.ReplyBean;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageReplyBean;
import com.dratarex.pingwu_android.ui.find.article.ArticleDetailsActivity;
import com.dratarex.pingwu_android.ui.find.article.ArticleDetailsCommentClickListener;
import com.dratarex.pingwu_android.ui.find.dynamic.DynamicDetailsActivity;
import com.dratarex.pingwu_android.ui.find.evaluation.comment_introduction.CommentFragment;
import com.dratarex.pingwu_android.ui.home.ask.ask_details.AskDetailsActivity;
import com.dratarex.pingwu_android.ui.home.brand.fg.trends.details.TrendsDetailsAty;
import com.dratarex.pingwu_android.ui.home.diamond.ask.AskAllDetailsActivity;
import com.dratarex.pingwu_android.ui.home.media.details.comment_introduction.VideoCommentFragment;
import com.dratarex.pingwu_android.ui.home.review.ReviewChildDetailsActivity;
import com.dratarex.pingwu_android.ui.im.holder.MessageBaseHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageReplyHolder;

import app.im.callback.MessageActionListener;

public final class ReplyDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object target;
    public final int position;
    public final Object item;

    /**
     * Here position comes first and kind second, the order BaseRecyclerAdapter uses when it passes
     * kind 0, itself as host and the holder as target.
     */
    public ReplyDialogClickListener(int position, int kind, Object host, Object target, Object item) {
        this.kind = kind;
        this.host = host;
        this.target = target;
        this.position = position;
        this.item = item;
    }

    /**
     * Form used for the dialog kinds: the Dialog becomes host and the ReplyBean becomes item.
     */
    public ReplyDialogClickListener(Dialog dialog, Object target, ReplyBean replyBean, int position, int kind) {
        this.kind = kind;
        this.host = dialog;
        this.target = target;
        this.item = replyBean;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object item = this.item;
        int position = this.position;
        Object target = this.target;
        Object host = this.host;
        switch (kind) {
            case 0: {
                BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) host;
                // Example: with lastClickTime 10000, a click at 10300 differs by 300 and is
                // dropped, while one at 10600 is recorded and reaches itemClickListener. The first
                // click always passes because lastClickTime starts at 0.
                long currentTimeMillis = System.currentTimeMillis();
                // ignore clicks within 500 ms of the previous one
                if (currentTimeMillis - adapter.lastClickTime >= 500L) {
                    adapter.lastClickTime = currentTimeMillis;
                    adapter.itemClickListener.onItemClick(item);
                }
                return;
            }
            // Kinds 1 to 8 share one shape: host must be the Dialog, target the named screen and
            // item a ReplyBean. The handler also receives position and the clicked view.
            case 1:
                ArticleDetailsCommentClickListener.deleteCommentClick((Dialog) host, (ArticleDetailsActivity) target, (ReplyBean) item, position, view);
                return;
            case 2:
                DynamicDetailsActivity.onReplyDeleteClick((Dialog) host, (DynamicDetailsActivity) target, (ReplyBean) item, position, view);
                return;
            case 3:
                CommentFragment.onReplyDeleteClick((Dialog) host, (CommentFragment) target, (ReplyBean) item, position, view);
                return;
            case 4:
                AskDetailsActivity.onReplyDeleteClick((Dialog) host, (AskDetailsActivity) target, (ReplyBean) item, position, view);
                return;
            case 5:
                TrendsDetailsAty.onReplyDeleteClick((Dialog) host, (TrendsDetailsAty) target, (ReplyBean) item, position, view);
                return;
            case 6:
                AskAllDetailsActivity.onReplyDeleteClick((Dialog) host, (AskAllDetailsActivity) target, (ReplyBean) item, position, view);
                return;
            case 7:
                VideoCommentFragment.onReplyDeleteClick((Dialog) host, (VideoCommentFragment) target, (ReplyBean) item, position, view);
                return;
            case 8:
                ReviewChildDetailsActivity.onReplyDeleteClick((Dialog) host, (ReviewChildDetailsActivity) target, (ReplyBean) item, position, view);
                return;
            // Reached by kind 9 and above and by negative kinds alike.
            default: {
                // Held as the MessageBaseHolder base type, through which context and
                // itemClickListener are read.
                MessageBaseHolder holder = (MessageReplyHolder) host;
                MessageInfo info = (MessageInfo) target;
                MessageReplyBean bean = (MessageReplyBean) item;
                int flag = MessageReplyHolder.defaultFlag;
                Context context = holder.context;
                // A null MessageInfo and a status of exactly 275 both end in the same centered
                // long toast, and neither calls the listener.
                if (info == null) {
                    ToastUtil.INSTANCE.showLongInCenter(context, "\u65e0\u6cd5\u5b9a\u4f4d\u5230\u539f\u6d88\u606f");
                } else if (info.getStatus() == 275) {
                    ToastUtil.INSTANCE.showLongInCenter(context, "\u65e0\u6cd5\u5b9a\u4f4d\u5230\u539f\u6d88\u606f");
                } else {
                    // Without a listener the click is dropped. Otherwise the listener gets the
                    // clicked view, this position and the bean's origin message id.
                    MessageActionListener listener = holder.itemClickListener;
                    if (listener != null) {
                        listener.onReplyMessageClick(view, position, bean.getOriginMsgId());
                    }
                }
                return;
            }
        }
    }
}
