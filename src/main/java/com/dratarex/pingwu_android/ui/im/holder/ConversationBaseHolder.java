package com.dratarex.pingwu_android.ui.im.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.ConversationInfo;

/**
 * A conversation row of the message tab. Its content can be swiped aside to show the pin
 * (topButton) and delete (secondaryText) buttons; layoutViews fills the row from one conversation.
 */
public abstract class ConversationBaseHolder extends RecyclerView.ViewHolder {
    public final View topButton;
    public final TextView secondaryText;

    public ConversationBaseHolder(View itemView) {
        super(itemView);
        topButton = itemView.findViewById(R.id.conversation_top);
        secondaryText = itemView.findViewById(R.id.conversation_delete);
    }

    public abstract void layoutViews(ConversationInfo info);
}
