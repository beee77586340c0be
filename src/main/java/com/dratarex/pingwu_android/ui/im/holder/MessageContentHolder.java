package com.dratarex.pingwu_android.ui.im.holder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageInfo;

/**
 * A message bubble row: the sender's avatar on the left (others) or right (self), the sender's
 * name, the send state (progress while sending, the resend icon after a failure), the multi-select
 * box, the bubble (contentContainer) that each message type fills through bindMessage, and the
 * unread mark beside it (bottomText, shown by voice messages not yet played).
 * isRevoked is set by the adapter for rows shown in a forwarded-record view, where send state and
 * avatars' taps don't apply.
 */
public abstract class MessageContentHolder extends MessageEmptyHolder {
    public static final int ZERO_VALUE_CONTENT = 0;
    public static final int ZERO_VALUE_MERGE = 0;
    public static final int ZERO_VALUE_FILE = 0;
    public static final int ZERO_VALUE_CALLING = 0;

    public final ViewGroup contentContainer;
    public final ImageView leftUserIcon;
    public final ImageView rightUserIcon;
    public final TextView userName;
    public final ImageView resendIcon;
    public final ProgressBar sendProgress;
    public final ImageView warningIcon;
    public final TextView bottomText;
    public boolean isRevoked;
    public boolean isSelectMode;

    public MessageContentHolder(View itemView) {
        super(itemView);
        contentContainer = itemView.findViewById(R.id.msg_content_ll);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightUserIcon = itemView.findViewById(R.id.right_user_icon_view);
        userName = itemView.findViewById(R.id.user_name_tv);
        resendIcon = itemView.findViewById(R.id.message_status_iv);
        sendProgress = itemView.findViewById(R.id.message_sending_pb);
        warningIcon = itemView.findViewById(R.id.select_checkbox);
        bottomText = itemView.findViewById(R.id.audio_unread);
    }

    @Override
    public void bind(int position, MessageInfo msg) {
        boolean self = msg.isSelf();
        ImageView avatar = self ? rightUserIcon : leftUserIcon;
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);
        // one's own bubble (and its name) lines up beside one's own avatar on the right
        ((LinearLayout) contentContainer.getParent().getParent()).setGravity(self ? Gravity.END : Gravity.START);
        // the bubble: one's own coloured (its text is white), others' light; image, video, reply and merge rows set their own
        contentContainer.setBackground(isRevoked ? null : ContextCompat.getDrawable(context, self ? R.drawable.chat_bubble_self : R.drawable.chat_bubble_other));
        Glide.with(context).load(msg.getFaceUrl()).into(avatar);
        userName.setText(msg.getDisplayName());

        int status = msg.getStatus();
        sendProgress.setVisibility(!isRevoked && self && status == MessageInfo.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        resendIcon.setVisibility(!isRevoked && self && status == MessageInfo.MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);

        leftUserIcon.setOnClickListener(new MessageItemClickListener(this, position, msg, 0));
        rightUserIcon.setOnClickListener(new MessageItemClickListener(this, position, msg, 1));
        leftUserIcon.setOnLongClickListener(new MessageItemLongClickListener(this, position, msg, 0));
        resendIcon.setOnClickListener(new MessageItemClickListener(this, position, msg, 3));
        contentContainer.setOnClickListener(new MessageItemClickListener(this, position, msg, 4));
        contentContainer.setOnLongClickListener(new MessageItemLongClickListener(this, position, msg, 1));

        bindMessage(position, msg);
    }

    public abstract void bindMessage(int position, MessageInfo msg);

    /** Drops what a bind registered (download or play callbacks) when the row is recycled. */
    public void releaseCallback() {
    }

    /** Tints the bubble's media while the row is highlighted. */
    public void setTintColor(int color) {
    }

    public void clearColorFilter() {
    }
}
