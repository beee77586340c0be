/*
 * Binds each PortraitBean to a data-bound review row: portrait name, formatted score tinted by
 * score, and review text, with "--" shown when score or review is empty. Bottom margins are also
 * adjusted so the final row has none, while other rows keep the margin first read from the layout.
 */
package com.dratarex.pingwu_android.ui.home.review

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemReviewChildDetailsBinding
import com.dratarex.pingwu_android.entity.home.PortraitBean
import com.dratarex.pingwu_android.ext.getScoreTextColor
import com.dratarex.pingwu_android.ext.getScoreTys

class ReviewChildDetailsAdapter
    : BaseQuickAdapter<PortraitBean, BaseDataBindingHolder<ListItemReviewChildDetailsBinding>>(R.layout.list_item_review_child_details){
    // Bottom margin read from the first bound row; null until then.
    private var defaultBottomMargin: Int? = null
    override fun convert(
        holder: BaseDataBindingHolder<ListItemReviewChildDetailsBinding>,
        item: PortraitBean
    ) {
        holder.dataBinding?.apply {
          timeView.text = item.portraitName
          contentView.text = if (item.score == ""){"--"} else{getScoreTys(item.score)}
          contentView.setTextColor(context.getColor( getScoreTextColor( item.score)))
          titleView.text =if (item.review != ""){ item.review} else{"--"}
            val itemView = holder.itemView
            val params: ViewGroup.MarginLayoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            // Captured before any margin is zeroed, so a later recycled row from the last position
            // cannot make the default 0.
            if (defaultBottomMargin == null) {
                defaultBottomMargin = params.bottomMargin
            }
            // The last item has no bottom margin
            if (holder.layoutPosition == this@ReviewChildDetailsAdapter.data.size - 1) {
                // With 5 items, only layoutPosition 4 gets 0.
                params.bottomMargin = 0
            } else {
                // Restoring is needed because a recycled holder last used at the final position
                // may still carry a zero margin.
                params.bottomMargin = defaultBottomMargin ?: params.bottomMargin
            }
            itemView.layoutParams = params
            // Applies the pending binding changes at once, before the row is laid out.
            executePendingBindings()
        }

    }


}
