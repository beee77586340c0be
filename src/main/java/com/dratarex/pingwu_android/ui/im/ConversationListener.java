/*
 * Receives conversation list events. The runnables in this package read it from the adapter's
 * listener field and skip the call when that field is null.
 */
package com.dratarex.pingwu_android.ui.im;

import android.view.View;
import android.widget.TextView;

import com.dratarex.pingwu_android.entity.home.UserBean;
import com.dratarex.pingwu_android.entity.im.ConversationInfo;

public interface ConversationListener {
    void onConversationClick(ConversationInfo conversationInfo);

    /**
     * Positions delivered through ConversationPositionRunnable are one lower than the adapter
     * position that runnable was given.
     */
    void onConversationDelete(int position, ConversationInfo conversationInfo);

    void onConversationLongClick(View view, int position, ConversationInfo conversationInfo);

    void onConversationTop(int position, ConversationInfo conversationInfo);

    void onMessageCommentClick();

    void onMessageFollowClick();

    void onMessageHelp();

    void onMessageZanFavorClick();

    void onUserFollowState(TextView textView, int position, UserBean userBean);
}
