package com.dratarex.pingwu_android.ui.im.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;

/**
 * The first row of the message tab: the likes, fans and comments entries with their counters, the
 * help entry, and the note over the recommended users.
 */
public class ConversationTopHolder extends RecyclerView.ViewHolder {
    public final View titleText;
    public final TextView subtitleText;
    public final View badgeText;
    public final TextView countText;
    public final View timeText;
    public final TextView moreText;
    public final View topDivider;
    public final View bottomDivider;

    public ConversationTopHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.message_zan_collect);
        subtitleText = itemView.findViewById(R.id.message_zan_collect_number);
        badgeText = itemView.findViewById(R.id.message_attention);
        countText = itemView.findViewById(R.id.message_attention_number);
        timeText = itemView.findViewById(R.id.message_comment);
        moreText = itemView.findViewById(R.id.message_comment_number);
        topDivider = itemView.findViewById(R.id.message_help);
        bottomDivider = itemView.findViewById(R.id.message_recommend_fan_note);
    }
}
