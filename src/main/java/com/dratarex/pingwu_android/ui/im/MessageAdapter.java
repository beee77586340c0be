/*
 * RecyclerView adapter for a chat message list. Row 0 is a header and row n shows messages[n - 1],
 * with the view type, and so the holder class, taken from each MessageInfo. onBindViewHolder gives
 * the shared clickListener to every holder. While multiSelect is set, it rewires content rows so
 * that taps toggle the message id in selectedIds, which isSelected and getSelectedMessages read.
 * The adapter must be attached to a MessageRecyclerView, which it keeps for highlightSelected, and
 * holders are cleaned up in onViewRecycled.
 */
package com.dratarex.pingwu_android.ui.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.ui.im.holder.MessageBaseHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageContentHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageFileHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageHeaderHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageImageHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageMergeHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageReplyHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageSoundHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageTextHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageTipsHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageTypeNoHolder;
import com.dratarex.pingwu_android.ui.im.holder.MessageVideoHolder;
import com.dratarex.pingwu_android.ui.im.widgets.MessageRecyclerView;

import app.im.callback.MessageActionListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
    public static final int SCROLL_TO_POSITION = 9;
    public static final int DATA_CHANGE_LOCATE_TO_POSITION = 7;
    public static final int SCROLL_TO_END_OFFSET = -999999;
    public static final int DATA_CHANGE_TYPE_UPDATE = 4;
    public static final int DATA_CHANGE_TYPE_DELETE = 5;
    public static final int DATA_CHANGE_SCROLL_TO_POSITION = 10;
    public static final int DATA_CHANGE_NEW_MESSAGE = 8;
    public static final int DATA_CHANGE_TYPE_ADD_BACK = 3;
    public static final int DATA_CHANGE_TYPE_ADD_FRONT = 2;
    public static final int DATA_CHANGE_TYPE_LOAD = 1;
    /**
     * View type of row 0; it is negative, unlike every type code that onCreateViewHolder checks
     * for message rows.
     */
    public static final int MSG_TYPE_HEADER_VIEW = -99;
    public final Context context;
    /**
     * Copied into the header holder's headerVisible on each bind.
     */
    public boolean showHeaderTime = true;
    /**
     * Message rows in display order; each element is cast to MessageInfo.
     */
    public ArrayList messages = new ArrayList<>();
    public boolean multiSelect = false;
    /**
     * Ids of the messages picked in multi-select mode; ids that are no longer in messages stay
     * here, and getSelectedMessages simply never matches them.
     */
    public final HashSet selectedIds = new HashSet<>();
    public MessageRecyclerView recyclerView;
    /**
     * Copied into each content holder's isRevoked on bind.
     */
    public boolean showReadStatus = false;

    public MessageAdapter(Context context) {
        this.context = context;
    }
    /**
     * Shared by every holder; in multi-select mode, content holders get a
     * MessageImageActionListener wrapper instead.
     */
    public MessageActionListener clickListener;
    public void setClickListener(MessageActionListener clickListener) {
        this.clickListener = clickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageBaseHolder holder;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Types at or above 256 use the tips layout, which getItemViewType also picks for status
        // 275; every other non-header type shares the text layout and differs only in holder
        // class.
        if (viewType == MSG_TYPE_HEADER_VIEW) {
            View view = inflater.inflate(R.layout.messagekit_adapter_content_receipt, parent, false);
            holder = new MessageHeaderHolder(view);
        } else if (viewType >= 256) {
            View view = inflater.inflate(R.layout.messagekit_adapter_content_tips, parent, false);
            holder = new MessageTipsHolder(view);
            // Only tips holders and message holders get a back reference to the adapter; the
            // header holder does not.
            holder.adapter = this;
        } else {
            View view = inflater.inflate(R.layout.messagekit_adapter_content_text, parent, false);
            // 16 is text, 32 image, 48 sound, 64 video, 80 file, 145 reply and 144 merged; any
            // other type below 256 gets MessageTypeNoHolder.
            if (viewType == 16) {
                holder = new MessageTextHolder(view);
            } else if (viewType == 32) {
                holder = new MessageImageHolder(view);
            } else if (viewType == 48) {
                holder = new MessageSoundHolder(view);
            } else if (viewType == 64) {
                holder = new MessageVideoHolder(view);
            } else if (viewType == 80) {
                holder = new MessageFileHolder(view);
            } else if (viewType == 145) {
                holder = new MessageReplyHolder(view);
            } else if (viewType == 144) {
                holder = new MessageMergeHolder(view);
            } else {
                holder = new MessageTypeNoHolder(view);
            }
            holder.adapter = this;
        }

        // 显示已读状态时收集类型为 3、5 的消息，结果未被使用
        if (holder instanceof MessageContentHolder) {
            MessageContentHolder contentHolder = (MessageContentHolder) holder;
            if (showReadStatus && messages != null && !messages.isEmpty()) {
                List elements = new ArrayList();
                for (MessageInfo msg : (List<MessageInfo>) messages) {
                    if (msg.getMsgType() == 3 || msg.getMsgType() == 5) {
                        elements.add(msg);
                    }
                }
            }
        }
        return holder;
    }

    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        MessageBaseHolder msgHolder = (MessageBaseHolder) holder;
        // For the header at position 0, msg is null, and bind receives that null.
        MessageInfo msg = getMessage(position);
        msgHolder.setOnItemClickListener(clickListener);
        if (msgHolder instanceof MessageHeaderHolder) {
            MessageHeaderHolder headerHolder = (MessageHeaderHolder) msgHolder;
            headerHolder.headerVisible = showHeaderTime;
        } else if (msgHolder instanceof MessageContentHolder) {
            MessageContentHolder contentHolder = (MessageContentHolder) msgHolder;
            contentHolder.isRevoked = showReadStatus;
            final String actionId = msg.getId();
            // Selection handling applies only to holders whose warningIcon exists, and that icon
            // serves as the checkbox.
            if (contentHolder.warningIcon != null) {
                contentHolder.isSelectMode = multiSelect;
                View contentView = contentHolder.contentContainer;
                // Leaving multi-select must undo the click listeners set in the other branch,
                // because recycled holders keep them; clickListener is then reattached for normal
                // handling.
                if (!multiSelect) {
                    contentHolder.warningIcon.setVisibility(View.GONE);
                    contentHolder.itemView.setOnClickListener(null);
                    contentHolder.setOnItemClickListener(clickListener);
                    if (contentView != null) {
                        contentView.setOnClickListener(null);
                    }
                } else {
                    contentHolder.warningIcon.setVisibility(View.VISIBLE);
                    // The icon reflects selectedIds at bind time, so a row scrolled back into view
                    // shows its earlier choice.
                    contentHolder.warningIcon.setImageResource(isSelected(actionId) ? R.drawable.app_ic_checkbox_checked : R.drawable.app_ic_checkbox_unchecked);
                    contentHolder.warningIcon.setOnClickListener(v -> toggleSelect((ImageView) v, actionId));
                    contentHolder.itemView.setOnClickListener(v -> toggleSelect(contentHolder.warningIcon, actionId));
                    contentHolder.setOnItemClickListener(new MessageImageActionListener(this, contentHolder.warningIcon, actionId));
                    if (contentView != null) {
                        contentView.setOnClickListener(v -> toggleSelect(contentHolder.warningIcon, actionId));
                    }
                }
            }
        }
        // bind runs last, so the holder draws with the flags and listeners set above.
        msgHolder.bind(position, msg);
    }

    public void toggleSelect(ImageView selectIcon, String id) {
        // Flips the id's membership in selectedIds and updates the given icon directly, without
        // notifying the adapter.
        if (isSelected(id)) {
            selectedIds.remove(id);
            selectIcon.setImageResource(R.drawable.app_ic_checkbox_unchecked);
        } else {
            selectedIds.add(id);
            selectIcon.setImageResource(R.drawable.app_ic_checkbox_checked);
        }
    }

    public void onViewRecycled(@NonNull final RecyclerView.ViewHolder holder) {
        MessageBaseHolder msgHolder = (MessageBaseHolder) holder;
        super.onViewRecycled(msgHolder);
        if (msgHolder instanceof MessageContentHolder) {
            MessageContentHolder contentHolder = (MessageContentHolder) msgHolder;
            View contentView = contentHolder.contentContainer;
            if (contentView != null) {
                // Clearing the background and calling releaseCallback keep state from the old
                // message off the reused holder.
                contentView.setBackground(null);
            }

            contentHolder.releaseCallback();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = (MessageRecyclerView) recyclerView;
        // The cast requires the host to be a MessageRecyclerView, and any other RecyclerView
        // throws ClassCastException here; up to 5 off-screen holders are kept for reuse without
        // rebinding.
        this.recyclerView.setItemViewCacheSize(5);
    }

    @Override
    public int getItemCount() {
        // One more than messages.size() for the header, so an empty list still shows one row.
        return messages.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return MSG_TYPE_HEADER_VIEW;
        }
        MessageInfo info = getMessage(position);
        // 状态为 275 的消息使用提示样式显示
        if (info.getStatus() == 275) {
            return 256;
        }
        // Otherwise the message supplies its own type, which onCreateViewHolder maps to a holder.
        return info.getViewHolderType();
    }

    public MessageInfo getMessage(int position) {
        // Returns null for the header row and for positions past the end: with 3 messages,
        // position 3 gives messages[2] and position 4 gives null.
        if (position == 0 || messages == null || messages.isEmpty() || messages.size() < position) {
            return null;
        }
        return (MessageInfo) messages.get(position - 1);
    }

    public int findPosition(MessageInfo msg) {
        if (messages == null || messages.isEmpty()) {
            return 0;
        }
        // Scans every message, so if ids repeat the last match wins, and the result is the adapter
        // row, index + 1. When no id matches, position stays 0 and the result is 1, the same as
        // for the first message.
        int position = 0;
        for (int i = 0; i < messages.size(); i++) {
            if (TextUtils.equals(((MessageInfo) messages.get(i)).getId(), msg.getId())) {
                position = i;
            }
        }
        return position + 1;
    }

    /**
     * 获取多选消息列表
     */
    public ArrayList getSelectedMessages() {
        // Returns null rather than an empty list when nothing is selected.
        if (selectedIds.isEmpty()) {
            return null;
        }
        ArrayList selected = new ArrayList();
        // getItemCount() - 1 equals messages.size(), so this walks every message and keeps list
        // order, not the order in which messages were selected.
        for (int i = 0; i < getItemCount() - 1; i++) {
            MessageInfo msg = (MessageInfo) messages.get(i);
            if (isSelected(msg.getId())) {
                selected.add(messages.get(i));
            }
        }
        return selected;
    }

    /**
     * 判断是否选中
     */
    public boolean isSelected(String id) {
        if (selectedIds.isEmpty()) {
            return false;
        }
        if (selectedIds.contains(id)) {
            return true;
        }
        return false;
    }

    public void highlightSelected() {
        // The position comes from the attached MessageRecyclerView, and a negative value means
        // there is nothing to highlight.
        int position = recyclerView.getSelectedPosition();
        if (position < 0) {
            return;
        }
        // Only text and reply rows that are currently laid out react, with their pendingAction
        // posted 120 ms later; any other holder, or null when the row is off screen, is ignored.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof MessageTextHolder) {
            MessageTextHolder textHolder = (MessageTextHolder) holder;
            textHolder.textView.postDelayed(textHolder.pendingAction, 120);
        } else if (holder instanceof MessageReplyHolder) {
            MessageReplyHolder textHolder = (MessageReplyHolder) holder;
            textHolder.contentView2.postDelayed(textHolder.pendingAction, 120);
        }
    }
}
