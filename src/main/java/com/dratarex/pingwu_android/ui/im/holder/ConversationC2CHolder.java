/*
 * Shows one private conversation in the conversation list and lets the row slide sideways. The
 * constructor finds the row's views and widens the content to the screen. It then installs a touch
 * listener that scrolls the whole item view between 0 (closed) and the width of the end buttons
 * (open), with downX and swiping carrying the gesture from down through move to up. layoutViews
 * fills the views from a ConversationInfo on each bind: it prefers a draft over the last message,
 * hides the unread badge at zero and labels the pin button from the pin state.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.ConversationInfo;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.garlator.lib_base.utils.DateUtil;

import app.chat.StatusCallback;

/**
 * A one-to-one conversation row. A sideways swipe moves the row content to uncover the pin and
 * delete buttons: listener hears onDone when a swipe starts and onStatusChanged(1, true) once the
 * buttons stay open, onStatusChanged(0, false) once the row closes again.
 */
public class ConversationC2CHolder extends ConversationBaseHolder {
    public StatusCallback listener;
    public final ImageView avatarView;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView timeText;
    public final TextView unreadText;
    public final View disturbView;
    public final View contentLayout;
    public final View endLayout;

    private float downX;
    private boolean swiping;

    public ConversationC2CHolder(View itemView) {
        super(itemView);
        avatarView = itemView.findViewById(R.id.conversation_photo_url);
        titleText = itemView.findViewById(R.id.conversation_title);
        messageText = itemView.findViewById(R.id.conversation_last_msg);
        timeText = itemView.findViewById(R.id.conversation_time);
        unreadText = itemView.findViewById(R.id.conversation_unread);
        disturbView = itemView.findViewById(R.id.conversation_show_disturb);
        contentLayout = itemView.findViewById(R.id.conversation_layout);
        endLayout = itemView.findViewById(R.id.conversation_end_layout);
        // The content is as wide as the list, so the buttons sit just past the right edge.
        contentLayout.getLayoutParams().width = itemView.getResources().getDisplayMetrics().widthPixels;
        // The touch slop is how far a finger may drift before a move counts as a swipe, so small
        // jitters during a tap still click.
        int touchSlop = ViewConfiguration.get(itemView.getContext()).getScaledTouchSlop();
        itemView.setOnTouchListener((v, event) -> {
            int max = endLayout.getWidth();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Adding the current scroll makes later offsets absolute: with the row open at
                    // scrollX 200 and a down at x 300, downX is 500, so a move to x 350 gives dx
                    // 150 and a scroll target of 150.
                    downX = event.getX() + v.getScrollX();
                    swiping = false;
                    // Returning false on down leaves the normal click and long press handling in
                    // place; the listener only takes over once a swipe starts.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = downX - event.getX();
                    // dx minus the current scroll is how far the finger has moved since down; in
                    // the example 150 - 200 gives 50, which starts a swipe once it exceeds the
                    // slop.
                    if (!swiping && Math.abs(dx - v.getScrollX()) > touchSlop) {
                        swiping = true;
                        // Once swiping, the pending long press and the pressed look are cancelled
                        // so the row neither opens a menu nor stays highlighted. The parent is
                        // told not to intercept, so the list does not take the gesture as a
                        // vertical scroll.
                        v.cancelLongPress();
                        v.setPressed(false);
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (listener != null) {
                            listener.onDone();
                        }
                    }
                    if (swiping) {
                        // The target is clamped to 0..max, so the row never slides right of its
                        // resting place or past the buttons.
                        v.scrollTo((int) Math.max(0, Math.min(max, dx)), 0);
                        return true;
                    }
                    // Before the slop is crossed, the move is left to other handlers.
                    return false;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!swiping) {
                        // A plain tap is not consumed, so the click still goes through.
                        return false;
                    }
                    swiping = false;
                    // The row snaps to the nearer side: with max 200, integer max / 2 is 100, so a
                    // release at 101 opens and a release at 100 closes.
                    boolean open = v.getScrollX() > max / 2;
                    v.scrollTo(open ? max : 0, 0);
                    if (listener != null) {
                        listener.onStatusChanged(open ? 1 : 0, open);
                    }
                    return true;
                default:
                    return false;
            }
        });
    }

    @Override
    public void layoutViews(ConversationInfo info) {
        // A null info leaves the row showing whatever it was last bound with.
        if (info == null) {
            return;
        }
        // The default avatar stands in while loading and on failure.
        Glide.with(itemView).load(info.getIconUrl()).placeholder(R.drawable.app_male).error(R.drawable.app_male).into(avatarView);
        titleText.setText(info.getTitle());
        MessageInfo last = info.getLastMessage();
        // A draft stands in for the last message until it is sent.
        if (info.getDraft() != null && !TextUtils.isEmpty(info.getDraft().getDraftText())) {
            messageText.setText(info.getDraft().getDraftText());
        } else {
            // With no draft and no last message the line is cleared, so a recycled row does not
            // keep the previous text.
            messageText.setText(last == null ? "" : last.getExtra());
        }
        // Message times are in seconds.
        timeText.setText(info.getLastMessageTime() > 0 ? DateUtil.INSTANCE.getLongDateStr(info.getLastMessageTime() * 1000) : "");
        // Zero or less hides the badge; above 99 the count is capped, so 150 shows as 99+ and 7 as
        // 7.
        int unRead = info.getUnRead();
        unreadText.setVisibility(unRead > 0 ? View.VISIBLE : View.GONE);
        unreadText.setText(unRead > 99 ? "99+" : String.valueOf(unRead));
        disturbView.setVisibility(info.isShowDisturb() ? View.VISIBLE : View.GONE);
        // The pin button comes from the base holder and is labelled only when it is a TextView:
        // the unpin text for a pinned conversation, the pin text otherwise.
        if (topButton instanceof TextView) {
            ((TextView) topButton).setText(info.isTop() ? "取消置顶" : "置顶");
        }
    }
}
