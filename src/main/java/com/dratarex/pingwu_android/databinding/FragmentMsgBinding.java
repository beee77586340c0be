/*
 * Abstract data binding base that keeps the layout's container, badge text, list, refresh layout
 * and inner ConstraintLayout as final fields. It also declares two observable variables whose
 * setters the subclass implements. The 2 passed to ViewDataBinding reserves one observer slot for
 * each observable, and the subclass fills these through updateRegistration.
 */
package com.dratarex.pingwu_android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratarex.pingwu_android.entity.im.MessageNumberInfo;

public abstract class FragmentMsgBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;

    public final TextView badgeText;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final ConstraintLayout constraintLayout;

    /**
     * Either variable may be null; the subclass then uses a count of 0 in place of its value.
     */
    public ObservableField<MessageNumberInfo> mMessageInfo;
    public ObservableInt mBadgeCount;

    public FragmentMsgBinding(Object _bindingComponent, View _root, LinearLayout linearLayout, TextView badgeText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, 2);
        this.linearLayout = linearLayout;
        this.badgeText = badgeText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.constraintLayout = constraintLayout;
    }

    public abstract void setBadgeCount(ObservableInt badgeCount);

    public abstract void setMessageInfo(ObservableField<MessageNumberInfo> messageInfo);

}
