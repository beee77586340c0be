// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.loadmore): not served here.
package com.chad.library.adapter.base.loadmore

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Default load-more row, built in code: one line of text per state. */
class SimpleLoadMoreView : BaseLoadMoreView() {

    /**
     * Builds the row in code from plain text views in this stub, unlike the library's
     * SimpleLoadMoreView, which inflates its own layout resource with a progress indicator while
     * loading.
     */
    override fun getRootView(parent: ViewGroup): View {
        val root = FrameLayout(parent.context)
        val height = (40 * parent.resources.displayMetrics.density).toInt()
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        for ((tag, text) in TEXTS) {
            val tv = TextView(parent.context)
            tv.tag = tag
            tv.text = text
            tv.gravity = Gravity.CENTER
            root.addView(tv, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        return root
    }

    override fun getLoadingView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(LOADING)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(COMPLETE)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(END)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.itemView.findViewWithTag(FAIL)

    private companion object {
        const val LOADING = "load_more_loading"
        const val COMPLETE = "load_more_complete"
        const val END = "load_more_end"
        const val FAIL = "load_more_fail"
        val TEXTS = listOf(LOADING to "Loading…", COMPLETE to "", END to "No more data", FAIL to "Load failed, tap to retry")
    }
}
