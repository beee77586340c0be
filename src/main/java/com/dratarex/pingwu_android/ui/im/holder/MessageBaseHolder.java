package com.dratarex.pingwu_android.ui.im.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dratarex.pingwu_android.entity.im.MessageInfo;

import app.im.callback.MessageActionListener;

/**
 * A row of the chat's message list: it knows the adapter it was made by and the listener that
 * hears taps on its message.
 */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public static final int defaultFlag = 0;

    public RecyclerView.Adapter adapter;
    public final Context context;
    public MessageActionListener itemClickListener;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    public void setOnItemClickListener(MessageActionListener listener) {
        itemClickListener = listener;
    }

    public abstract void bind(int position, MessageInfo msg);
}
