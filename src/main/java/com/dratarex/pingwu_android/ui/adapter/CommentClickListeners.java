/*
 * Bundles one comment's CommentAdapter, CommentBean and view holder into one object. That object
 * acts as a BaseQuickAdapter's item-click, child-click and child-long-click listener. Each
 * callback calls a static CommentAdapter method with that captured context plus the event's
 * adapter, view and position. The captured fields are final, so each listener stays tied to the
 * comment it was created for.
 */
package com.dratarex.pingwu_android.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dratarex.pingwu_android.entity.common.CommentBean;

public final class CommentClickListeners implements OnItemClickListener, OnItemChildLongClickListener, OnItemChildClickListener {
    public final CommentAdapter adapter;
    public final CommentBean bean;
    public final BaseDataBindingHolder holder;

    public CommentClickListeners(CommentAdapter commentAdapter, CommentBean commentBean, BaseDataBindingHolder baseDataBindingHolder) {
        this.adapter = commentAdapter;
        this.bean = commentBean;
        this.holder = baseDataBindingHolder;
    }

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The returned boolean is handed back unchanged as the library's consumed flag for the
        // long press.
        return CommentAdapter.onChildLongClick(this.adapter, this.bean, this.holder, baseQuickAdapter, view, position);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CommentAdapter.onChildItemClick(this.adapter, this.bean, this.holder, baseQuickAdapter, view, position);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CommentAdapter.onChildLikeClick(this.adapter, this.bean, this.holder, baseQuickAdapter, view, position);
    }
}
