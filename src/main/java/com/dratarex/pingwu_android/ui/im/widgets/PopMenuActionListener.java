/*
 * Holds one pop-menu entry's target: the list, the message, and the actionType code given by
 * showPopMenu (0 copy, 1 speaker or earpiece, 2 forward, 3 recall, 4 delete, 5 multi-select, 6
 * quote).
 */
package com.dratarex.pingwu_android.ui.im.widgets;

import com.dratarex.pingwu_android.entity.im.MessageInfo;

import chat.ActionClickListener;

/**
 * 弹出菜单操作监听器，actionType 区分菜单项
 */
public final class PopMenuActionListener implements ActionClickListener {
    public final int actionType;
    public final MessageRecyclerView recyclerView;
    public final MessageInfo messageInfo;

    public PopMenuActionListener(MessageRecyclerView recyclerView, MessageInfo messageInfo, int actionType) {
        this.actionType = actionType;
        this.recyclerView = recyclerView;
        this.messageInfo = messageInfo;
    }
}
