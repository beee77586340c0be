/*
 * Base binding type for the forward-chat screen, holding its message list and title bar as final
 * fields that a subclass fills from the inflated layout.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratarex.pingwu_android.ui.im.widgets.MessageRecyclerView;
import com.dratarex.pingwu_android.widget.TitleTextLayout;

public abstract class ActivityForwardChatBinding extends ViewDataBinding {

    public final MessageRecyclerView messageRecyclerView;

    public final TitleTextLayout titleLayout;

    public ActivityForwardChatBinding(Object _bindingComponent, View _root,
        MessageRecyclerView messageRecyclerView, TitleTextLayout titleLayout) {
        // Passes 0 as the count of observed fields, since this layout watches no observable data.
        super(_bindingComponent, _root, 0);
        this.messageRecyclerView = messageRecyclerView;
        this.titleLayout = titleLayout;
    }

}
