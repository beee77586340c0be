/*
 * Holds the views of one recommended-user row, looked up once when the holder is made so the
 * adapter can fill them on each bind without searching again.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;

/**
 * A recommended user shown while there are no conversations: photo, name, brief and the follow
 * button.
 */
public class ConversationRecommendFansHolder extends RecyclerView.ViewHolder {
    public final ImageView avatarView;
    public final TextView nameText;
    public final TextView infoText;
    public final TextView actionText;

    /**
     * Each lookup returns null if the inflated layout lacks that id, so the layout passed in must
     * carry all four.
     */
    public ConversationRecommendFansHolder(View itemView) {
        super(itemView);
        avatarView = itemView.findViewById(R.id.conversation_user_photo);
        nameText = itemView.findViewById(R.id.conversation_user_name);
        infoText = itemView.findViewById(R.id.conversation_user_brief);
        actionText = itemView.findViewById(R.id.conversation_fan_status);
    }
}
