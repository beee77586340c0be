// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.module): not served here.
// The static a/b/c are the names under which the app's dispatchers (app.listener.LoadMoreRunnable,
// ClickDispatcher kind 0) call this module's posted checks and its row click.
package com.chad.library.adapter.base.module

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Load-more for a [BaseQuickAdapter]: an extra row after the data that shows the state, and a
 * listener that is called once the list is scrolled to within [preLoadNumber] rows of that row.
 * The caller ends each load with [loadMoreComplete], [loadMoreEnd] or [loadMoreFail].
 */
open class BaseLoadMoreModule(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {

    private var mLoadMoreListener: OnLoadMoreListener? = null
    /** False while the list does not fill its screen (see [checkDisableLoadMoreIfNotFullPage]). */
    private var mNextLoadEnable = true

    var loadMoreStatus = LoadMoreStatus.Complete
        private set

    var isLoadEndMoreGone = false
        private set

    var loadMoreView: BaseLoadMoreView = LoadMoreModuleConfig.defLoadMoreView

    var enableLoadMoreEndClick = false

    var isAutoLoadMore = true

    var isEnableLoadMoreIfNotFullPage = true

    var preLoadNumber = 1
        set(value) {
            if (value > 1) field = value
        }

    val isLoading: Boolean
        get() = loadMoreStatus == LoadMoreStatus.Loading

    val loadMoreViewPosition: Int
        get() {
            if (baseQuickAdapter.hasEmptyView()) return -1
            return baseQuickAdapter.headerLayoutCount + baseQuickAdapter.data.size
        }

    private var enableLoadMore = false

    var isEnableLoadMore: Boolean
        get() = enableLoadMore
        @JvmName("setEnableLoadMoreValue") set(value) = change { enableLoadMore = value }

    // The app calls this setter by name from Kotlin as well.
    fun setEnableLoadMore(enable: Boolean) {
        isEnableLoadMore = enable
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) = change {
        mLoadMoreListener = listener
        enableLoadMore = listener != null
    }

    /** Applies [update] and inserts or removes the load-more row if that changed its presence. */
    private inline fun change(update: () -> Unit) {
        val had = hasLoadMoreView()
        update()
        val has = hasLoadMoreView()
        if (had && !has) {
            baseQuickAdapter.notifyItemRemoved(loadMoreViewPosition)
        } else if (!had && has) {
            loadMoreStatus = LoadMoreStatus.Complete
            baseQuickAdapter.notifyItemInserted(loadMoreViewPosition)
        }
    }

    fun hasLoadMoreView(): Boolean {
        if (mLoadMoreListener == null || !isEnableLoadMore) return false
        if (loadMoreStatus == LoadMoreStatus.End && isLoadEndMoreGone) return false
        return baseQuickAdapter.data.isNotEmpty()
    }

    /** Called when a row is bound: asks for more once the end of the list comes into view. */
    internal fun autoLoadMore(position: Int) {
        if (!isAutoLoadMore || !hasLoadMoreView()) return
        if (position < baseQuickAdapter.itemCount - preLoadNumber) return
        if (loadMoreStatus != LoadMoreStatus.Complete || !mNextLoadEnable) return
        invokeLoadMoreListener()
    }

    private fun invokeLoadMoreListener() {
        loadMoreStatus = LoadMoreStatus.Loading
        val rv = baseQuickAdapter.weakRecyclerView
        // Posted: the listener usually changes the adapter, which must not happen during a bind.
        if (rv != null) rv.post { mLoadMoreListener?.onLoadMore() } else mLoadMoreListener?.onLoadMore()
    }

    fun loadMoreToLoading() {
        if (loadMoreStatus == LoadMoreStatus.Loading) return
        loadMoreStatus = LoadMoreStatus.Loading
        baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
        invokeLoadMoreListener()
    }

    fun loadMoreComplete() {
        if (!hasLoadMoreView()) return
        loadMoreStatus = LoadMoreStatus.Complete
        baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
        checkDisableLoadMoreIfNotFullPage()
    }

    @JvmOverloads
    fun loadMoreEnd(gone: Boolean = false) {
        if (!hasLoadMoreView()) return
        isLoadEndMoreGone = gone
        loadMoreStatus = LoadMoreStatus.End
        if (gone) {
            baseQuickAdapter.notifyItemRemoved(loadMoreViewPosition)
        } else {
            baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
        }
    }

    fun loadMoreFail() {
        if (!hasLoadMoreView()) return
        loadMoreStatus = LoadMoreStatus.Fail
        baseQuickAdapter.notifyItemChanged(loadMoreViewPosition)
    }

    /** New data replaced the list: the next end of list loads again. */
    internal fun reset() {
        if (mLoadMoreListener != null) {
            enableLoadMore = true
            loadMoreStatus = LoadMoreStatus.Complete
            isLoadEndMoreGone = false
        }
    }

    internal fun setupViewHolder(viewHolder: BaseViewHolder) {
        viewHolder.itemView.setOnClickListener { c(this, it) }
    }

    /**
     * When rows that don't fill the screen are not meant to load more, load-more pauses until a
     * check after the next layout finds the list longer than the screen.
     */
    fun checkDisableLoadMoreIfNotFullPage() {
        if (isEnableLoadMoreIfNotFullPage) return
        mNextLoadEnable = false
        val rv = baseQuickAdapter.weakRecyclerView ?: return
        when (val manager = rv.layoutManager) {
            is LinearLayoutManager -> rv.postDelayed({ a(manager, this) }, 50)
            is StaggeredGridLayoutManager -> rv.postDelayed({ b(manager, this) }, 50)
            else -> mNextLoadEnable = true
        }
    }

    companion object {
        /** Posted check for a linear list: load-more resumes if the rows overflow the screen. */
        @JvmStatic
        fun a(layoutManager: RecyclerView.LayoutManager, module: BaseLoadMoreModule) {
            val manager = layoutManager as? LinearLayoutManager ?: return
            val last = manager.findLastCompletelyVisibleItemPosition()
            if (last + 1 != module.baseQuickAdapter.itemCount || manager.findFirstCompletelyVisibleItemPosition() != 0) {
                module.mNextLoadEnable = true
            }
        }

        /** Posted check for a staggered grid: as [a], over the last row of every span. */
        @JvmStatic
        fun b(layoutManager: RecyclerView.LayoutManager, module: BaseLoadMoreModule) {
            val manager = layoutManager as? StaggeredGridLayoutManager ?: return
            val positions = manager.findLastCompletelyVisibleItemPositions(null)
            val last = positions.maxOrNull() ?: -1
            if (last + 1 != module.baseQuickAdapter.itemCount) {
                module.mNextLoadEnable = true
            }
        }

        /** Click on the load-more row: retry after a failure, or load on demand when not automatic. */
        @JvmStatic
        fun c(module: BaseLoadMoreModule, view: View) {
            when (module.loadMoreStatus) {
                LoadMoreStatus.Fail -> module.loadMoreToLoading()
                LoadMoreStatus.Complete -> if (!module.isAutoLoadMore) module.loadMoreToLoading()
                LoadMoreStatus.End -> if (module.enableLoadMoreEndClick) module.loadMoreToLoading()
                LoadMoreStatus.Loading -> {}
            }
        }
    }
}
