/*
 * RecyclerView adapter for the message home list. Row 0 is always a header with like, fans and
 * comment badges and four entry points. The rows below show either the conversations or, when
 * there are none, recommended users. getItemViewType and onCreateViewHolder agree on the codes
 * 1001 for the header, 1003 for a conversation and 1002 for a recommended user, and every data row
 * reads its list at position - 1. Callers fill conversations, recommendFans and messageNumberInfo
 * and set listener; each tap goes through listener, except a tap on a recommended user row, which
 * opens UserDetailsAty directly.
 */
package com.dratarex.pingwu_android.ui.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.home.UserBean;
import com.dratarex.pingwu_android.entity.im.ConversationInfo;
import com.dratarex.pingwu_android.entity.im.MessageNumberInfo;
import com.dratarex.pingwu_android.ui.im.holder.ConversationBaseHolder;
import com.dratarex.pingwu_android.ui.im.holder.ConversationC2CHolder;
import com.dratarex.pingwu_android.ui.im.holder.ConversationRecommendFansHolder;
import com.dratarex.pingwu_android.ui.im.holder.ConversationTopHolder;
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty;

import java.util.ArrayList;
import java.util.List;



public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both to inflate rows and to launch UserDetailsAty from a recommended user row.
     */
    public final Context context;
    /**
     * 会话列表数据（不含顶部功能项）
     */
    public ArrayList conversations = new ArrayList<>();
    /**
     * Recommended users, shown only while conversations is empty; each element is cast to UserBean
     * when it is bound.
     */
    public List recommendFans = new ArrayList<>();
    /**
     * Badge counts for the header; while this is null, all three badges are hidden.
     */
    public MessageNumberInfo messageNumberInfo;
    /**
     * -1 means no row is selected; onBindViewHolder resets it to -1 whenever it snaps a
     * sideways-scrolled row back.
     */
    public int selectedPosition = -1;
    /**
     * Receives header, conversation and follow taps; while it is null those taps do nothing.
     */
    public ConversationListener listener;

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 1001 is the header, 1003 a conversation row, and
        // anything else, which in practice is 1002, a recommended user row.
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder;
        if (viewType == 1001) {
            View view = inflater.inflate(R.layout.home_layout_conversation_top, parent, false);
             holder = new ConversationTopHolder(view);
        } else if (viewType == 1003) {
            View view = inflater.inflate(R.layout.home_layout_conversation_item, parent, false);
            ConversationC2CHolder conversationBaseHolder = new ConversationC2CHolder(view);
            // Only conversation rows get a ConversationSelectionHandler, which ties the holder
            // back to this adapter.
            conversationBaseHolder.listener = new ConversationSelectionHandler(this, conversationBaseHolder);
            holder = conversationBaseHolder;
        } else {
            View view = inflater.inflate(R.layout.home_layout_conversation_recommend_fans, parent, false);
            holder = new ConversationRecommendFansHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ConversationTopHolder) {
            ConversationTopHolder topHolder = (ConversationTopHolder) holder;
            MessageNumberInfo info = messageNumberInfo;
            if (info != null) {
                // Each badge shows only when its count is above zero and is capped at the text
                // "99": a like count of 150 shows "99", 42 shows getLikeNum as is, and 0 hides the
                // badge.
                topHolder.subtitleText.setVisibility(info.getLikeNumInt()>0? View.VISIBLE : View.GONE);
                topHolder.subtitleText.setText(info.getLikeNumInt() > 99 ? "99" : info.getLikeNum());

                topHolder.countText.setVisibility(info.getFansNumInt() >0? View.VISIBLE : View.GONE);
                topHolder.countText.setText(info.getFansNumInt() > 99 ? "99" : info.getFansNum());


                topHolder.moreText.setVisibility(info.getCommentNumInt() >0? View.VISIBLE : View.GONE);
                topHolder.moreText.setText(info.getCommentNumInt() > 99 ? "99" : info.getCommentNum());
            }else{
                topHolder.subtitleText.setVisibility(View.GONE);
                topHolder.countText.setVisibility(View.GONE);
                topHolder.moreText.setVisibility(View.GONE);
            }

            //有推荐关注好友且没有会话时显示分割线，否则隐藏
            topHolder.bottomDivider.setVisibility(recommendFans.isEmpty()||!conversations.isEmpty()  ? View.GONE:View.VISIBLE);
            // titleText calls onMessageZanFavorClick, badgeText onMessageFollowClick, timeText
            // onMessageCommentClick and topDivider onMessageHelp; these handlers are bound again
            // on every bind of the header.
            ViewClickBinder.bindSingleClick(topHolder.titleText, () -> {
                if (listener != null) {
                    listener.onMessageZanFavorClick();
                }
            });
            ViewClickBinder.bindSingleClick(topHolder.badgeText, () -> {
                if (listener != null) {
                    listener.onMessageFollowClick();
                }
            });
            ViewClickBinder.bindSingleClick(topHolder.timeText, () -> {
                if (listener != null) {
                    listener.onMessageCommentClick();
                }
            });
            ViewClickBinder.bindSingleClick(topHolder.topDivider, () -> {
                if (listener != null) {
                    listener.onMessageHelp();
                }
            });
        } else if (holder instanceof ConversationBaseHolder) {
            ConversationBaseHolder baseHolder = (ConversationBaseHolder) holder;
            // A recycled row can still be scrolled sideways from its last use, so it is scrolled
            // back to 0 and selectedPosition is cleared; the new data then appears unshifted and
            // no row counts as selected.
            if (baseHolder.itemView.getScrollX() != 0) {
                baseHolder.itemView.scrollTo(0, 0);
                selectedPosition = -1;
            }

            ConversationInfo info = null;
            // Row 0 is the header, so row n shows conversations[n - 1]; info stays null only when
            // the list is empty, and layoutViews receives that null.
            if (!conversations.isEmpty()) {
                info = (ConversationInfo) conversations.get(position - 1);
            }
            baseHolder.layoutViews(info);
            ConversationInfo longClickInfo = info;
            // Long press and plain tap report the adapter position and the info captured at this
            // bind, while the pin and delete buttons below report position - 1, which is the index
            // into conversations.
            ViewClickBinder.bindLongClick(holder.itemView, () -> {
                if (listener != null) {
                    listener.onConversationLongClick(holder.itemView, position, longClickInfo);
                }
            });
            ConversationInfo finalInfo = info;
            ViewClickBinder.bindSingleClick(baseHolder.itemView, () -> {
                if (listener != null) {
                    listener.onConversationClick(finalInfo);
                }
            });
            ConversationInfo finalInfo1 = info;
            ViewClickBinder.bindClick(baseHolder.topButton, () -> {
                if (listener != null) {
                    listener.onConversationTop(position - 1, finalInfo1);
                }
            });
            ConversationInfo finalInfo2 = info;
            ViewClickBinder.bindClick(baseHolder.secondaryText, () -> {
                if (listener != null) {
                    listener.onConversationDelete(position - 1, finalInfo2);
                }
            });
        } else if (holder instanceof ConversationRecommendFansHolder) {
            ConversationRecommendFansHolder fansHolder = (ConversationRecommendFansHolder) holder;
            // Recommended rows exist only while conversations is empty, so position - 1 indexes
            // recommendFans; row 1 shows recommendFans[0].
            UserBean bean = (UserBean) recommendFans.get(position - 1);
            // app_male is used both while the avatar loads and when loading fails.
            Glide.with(fansHolder.itemView).load(bean.getHeadUrl()).placeholder(R.drawable.app_male).error(R.drawable.app_male).into(fansHolder.avatarView);
            fansHolder.nameText.setText(bean.getName());
            // A null or empty brief is replaced by a fixed placeholder text.
            String info = TextUtils.isEmpty(bean.getBrief())?"暂时还没有简介":bean.getBrief();
            fansHolder.infoText.setText(info);
            //设置关注状态,1关注 2已关注 3回关 4互相关注

            switch (bean.getFans()) {
                case 1:
                    fansHolder.actionText.setText("关注");
                    fansHolder.actionText.setTextColor(ContextCompat.getColor(fansHolder.itemView.getContext(), R.color.home_color_333));
                    fansHolder.actionText.setBackground(ContextCompat.getDrawable(fansHolder.itemView.getContext(), R.drawable.bg_conversation_action_follow));
                    break;
                case 2:
                    fansHolder.actionText.setText("已关注");
                    fansHolder.actionText.setTextColor(ContextCompat.getColor(fansHolder.itemView.getContext(), R.color.home_color_999));
                    fansHolder.actionText.setBackground(ContextCompat.getDrawable(fansHolder.itemView.getContext(), R.drawable.bg_conversation_action_hollow));
                    break;
                case 3:
                    fansHolder.actionText.setText("回关");
                    fansHolder.actionText.setTextColor(ContextCompat.getColor(fansHolder.itemView.getContext(), R.color.home_color_333));
                    fansHolder.actionText.setBackground(ContextCompat.getDrawable(fansHolder.itemView.getContext(), R.drawable.bg_conversation_action_follow));
                    break;
                case 4:
                    fansHolder.actionText.setText("互相关注");
                    fansHolder.actionText.setTextColor(ContextCompat.getColor(fansHolder.itemView.getContext(), R.color.home_color_999));
                    fansHolder.actionText.setBackground(ContextCompat.getDrawable(fansHolder.itemView.getContext(), R.drawable.bg_conversation_action_hollow));
                    break;
            }

            ViewClickBinder.bindClick(fansHolder.itemView, () -> {
                        // Tapping the row opens the user's details directly with the bean's id and
                        // getPermitDelete, without going through listener.
                        UserDetailsAty.Companion.launch(context, bean.getId(), bean.getPermitDelete());
            });
            ViewClickBinder.bindClick(fansHolder.actionText, () -> {
                if (listener != null) {
                    // Passes the follow button and the user as bound.
                    listener.onUserFollowState(fansHolder.actionText, position, bean);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header; every other row takes its type from whichever list is
        // in use, so all data rows share one type at any moment.
        if (position == 0) {
            return 1001;
        }
        if (conversations != null && !conversations.isEmpty()) {
            return 1003;
        }
        return 1002;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: 3 conversations give 4 rows whatever recommendFans holds,
        // no conversations and 2 recommended users give 3, and neither gives 1, the header alone.
        return (conversations == null || conversations.isEmpty()) ? recommendFans.size()+1 : conversations.size()+1;
    }
}
