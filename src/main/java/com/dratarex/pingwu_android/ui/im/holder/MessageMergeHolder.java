/*
 * Renders a merged-forward message card. It sets the title, joins the abstract lines with newlines
 * and expands emoji in them, and picks a background from the revoked flag. Click and long-click
 * listeners are switched by select mode. initViews must run before bindMessage, because bind
 * writes into the views it finds.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageMergeBean;
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener;
import app.ui.click.MessageClickListener;
import app.chat.EmojiHelper;

import java.util.List;

/**
 * 聊天合并转发消息
 */
public class MessageMergeHolder extends MessageContentHolder {
    public LinearLayout container;
    //标题
    public TextView titleView;
    //摘要
    public TextView abstractView;

    public MessageMergeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.forward_msg_holder;
    }

    @Override
    public final void initViews() {
        container = (LinearLayout) itemView.findViewById(R.id.forward_msg_layout);
        titleView = (TextView) itemView.findViewById(R.id.msg_forward_title);
        abstractView = (TextView) itemView.findViewById(R.id.msg_forward_content);
        // The container must be clickable so that its click and long-click listeners receive
        // touches.
        container.setClickable(true);
    }

    @Override
    public final void bindMessage(int position, final MessageInfo bean) {
        // A null message returns at once, so the views keep whatever the previous bind set.
        if (bean == null) return;

        // When the holder is revoked, the in-record background is used; otherwise the normal card
        // background is used.
        if (isRevoked) {
            contentContainer.setBackgroundResource(R.drawable.chat_merge_bg_in_record);
        } else {
            contentContainer.setBackgroundResource(R.drawable.chat_merge_bg);
        }

        MessageMergeBean messageMergeBean = (MessageMergeBean) bean;
        String title = messageMergeBean.getTitle();
        List<String> abstractList = messageMergeBean.getAbstractList();

        titleView.setText(title);
        StringBuilder builder = new StringBuilder();
        // Puts a newline between entries but none after the last. For example, ["A", "B"] becomes
        // "A\nB"; an empty list gives an empty string.
        for (int i = 0; i < abstractList.size(); ++i) {
            String abstractStr = abstractList.get(i);
            builder.append(abstractStr);
            if (i < abstractList.size() - 1) {
                builder.append("\n");
            }
        }
        String text = builder.toString();
        text = EmojiHelper.expandEmojiText(text);
        abstractView.setText(new StringBuilder(text).toString());


        // The long-click listener is cleared in select mode. Without this, a holder reused from
        // normal mode would still open the long-press menu.
        if (isSelectMode) {
            container.setOnLongClickListener(null);
            container.setOnClickListener(new MessageClickListener(this, position, 4, messageMergeBean));
        } else {
            container.setOnLongClickListener(new MessageItemLongClickListener(this, position, bean, 2));
            container.setOnClickListener(new ActionClickListener(this, messageMergeBean, 23));
        }
    }

}
