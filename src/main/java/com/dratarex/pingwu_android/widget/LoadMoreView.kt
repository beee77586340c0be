/*
 * Supplies the views that a BaseLoadMoreView footer uses. The footer layout comes from
 * base_adapter_foot_more, and each load state (loading, failed, complete, all loaded) maps to one
 * child view looked up by id in that layout.
 */
package com.dratarex.pingwu_android.widget

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratarex.pingwu_android.R

/**
 * 自定义加载动画
 */
class LoadMoreView : BaseLoadMoreView() {
    /**
     * 加载更多布局
     */
    override fun getRootView(parent: ViewGroup): View {
        return parent.getItemView(R.layout.base_adapter_foot_more)
    }

    /**
     * 加载中布局
     */
    override fun getLoadingView(holder: BaseViewHolder): View {
        // Every id looked up by these methods belongs to base_adapter_foot_more, the layout
        // inflated by getRootView.
        return holder.getView(R.id.load_more_loading_view)
    }

    /**
     * 加载失败布局
     */
    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    /**
     * 加载完成布局
     */
    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    /**
     * 加载完所有数据布局
     */
    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }


}
