package com.dratarex.pingwu_android.ui.im.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageInfo;

/**
 * A row whose own part (getLayoutId) is inflated into the row's content frame when the holder is
 * made; initViews then looks up the views of that part.
 */
public abstract class MessageEmptyHolder extends MessageBaseHolder {
    public final ViewGroup contentFrame;
    public final View contentView;

    public MessageEmptyHolder(View itemView) {
        super(itemView);
        contentFrame = itemView.findViewById(R.id.msg_content_fl);
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), contentFrame, false);
        contentFrame.addView(contentView);
        initViews();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    /** The row itself shows nothing of the message; subclasses bind their own part. */
    @Override
    public void bind(int position, MessageInfo msg) {
    }
}
