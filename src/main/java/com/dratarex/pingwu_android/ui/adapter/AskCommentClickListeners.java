/*
 * Bundles one comment's AskCommentAdapter, CommentBean and view holder into a single object. That
 * object serves as the item-click, child-click and child-long-click listener of a
 * BaseQuickAdapter. Each callback forwards to a static AskCommentAdapter method, passing that
 * captured context plus the event's own adapter, view and position. The fields are final, so the
 * listener stays bound to the comment it was built for.
 */
package com.dratarex.pingwu_android.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dratarex.pingwu_android.entity.common.CommentBean;

public final class AskCommentClickListeners implements OnItemClickListener, OnItemChildLongClickListener, OnItemChildClickListener {
    public final AskCommentAdapter adapter;
    public final CommentBean bean;
    public final BaseDataBindingHolder holder;

    public AskCommentClickListeners(AskCommentAdapter askCommentAdapter, CommentBean commentBean, BaseDataBindingHolder baseDataBindingHolder) {
        this.adapter = askCommentAdapter;
        this.bean = commentBean;
        this.holder = baseDataBindingHolder;
    }

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The returned boolean goes back to the library unchanged and decides whether the long
        // press counts as consumed.
        return AskCommentAdapter.onChildLongClick(this.adapter, this.bean, this.holder, baseQuickAdapter, view, position);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AskCommentAdapter.onChildItemClick(this.adapter, this.bean, this.holder, baseQuickAdapter, view, position);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AskCommentAdapter.onChildViewClick(this.adapter, this.bean, this.holder, baseQuickAdapter, view, position);
    }
}
