/*
 * Binds each PortraitBean row: name, coloured score, rank, the best score, an optional top-product
 * name and image, the review and an optional explanation. Scores and ranks are strings and are
 * compared with "0" by string order. So "" and "0" show "--", while "0.0" sorts after "0" and is
 * shown as it is. The review TextView's original colours are cached on the first bind. That lets a
 * recycled row that showed the grey placeholder get its normal colour back.
 */
package com.dratarex.pingwu_android.ui.home.portrait

import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemPortraitDetailsBinding
import com.dratarex.pingwu_android.entity.home.PortraitBean
import com.dratarex.pingwu_android.ext.getScoreTextColor
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener

class PortraitDetailsAdapter : BaseQuickAdapter<PortraitBean, BaseDataBindingHolder<ListItemPortraitDetailsBinding>>(
    R.layout.list_item_portrait_details
) {
    /**
     * Filled from the first bound row before any placeholder colour is set, then reused for every
     * row.
     */
    private var reviewColors: ColorStateList? = null

    override fun convert(holder: BaseDataBindingHolder<ListItemPortraitDetailsBinding>, item: PortraitBean) {
        // Greys the "(name)" part of the top-score text.
        var foregroundColor = ForegroundColorSpan(this@PortraitDetailsAdapter.context.getColor(R.color.gray_96A0AB))
        holder.dataBinding?.apply {
            val defaultReviewColors = reviewColors ?: tvReview.textColors.also { reviewColors = it }
            tvTitle.text = item.portraitName
            // Uses string order, so "5" passes but "" and "0" give "--".
            tvScore.text = if (item.score.compareTo("0") > 0) item.score else "--"
            this.tvScore.setTextColor(this@PortraitDetailsAdapter.context.getColor(getScoreTextColor(item.score)))
            tvPm.text = if (item.rank.compareTo("0") > 0) item.rank else "--"
            // A rank that is not an integer string, including "", gives a null rank.
            val rank = item.rank.toIntOrNull()
            // The local imageView refers to the binding's topProduct, while top is the binding's
            // own imageView.
            val top = imageView
            val topName = tvZgf
            val imageView = topProduct
            // The top-product link appears only on rows whose rank is not 1 and whose top score
            // sorts after "0". Other rows show the plain top score with both views hidden.
            if (rank != 1 && item.topScore.compareTo("0") > 0) {
                val topId = item.topProductName
                // Without a top-product name, only the score is shown and both views are hidden.
                if (topId == null || topId.isEmpty()) {
                    imageView.visibility = View.GONE
                    top.visibility = View.GONE
                    topName.text = SpannableStringBuilder(if (item.topScore.compareTo("0") > 0) item.topScore else "--")
                } else {
                    if (item.topScore.compareTo("0") > 0) {
                        imageView.visibility = View.VISIBLE
                        top.visibility = View.VISIBLE
                        // For example, topScore "4.5" and name "X" give "4.5(X)", and the span
                        // runs from index 3 to 6, covering "(X)".
                        val highlightString = SpannableStringBuilder("${item.topScore}(${item.topProductName})")
                        highlightString.setSpan(
                            foregroundColor,
                            item.topScore.length,
                            "${item.topScore}(${item.topProductName})".length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        topName.text = highlightString
                        // The click goes to ActionClickListener with this adapter, the row's item
                        // and the value 4.
                        imageView.setOnClickListener(ActionClickListener(this@PortraitDetailsAdapter, item, 4))
                    } else {
                        imageView.visibility = View.GONE
                        top.visibility = View.GONE
                        topName.text = SpannableStringBuilder("--")
                    }
                }
            } else {
                topName.text = if (item.topScore.compareTo("0") > 0) item.topScore else "--"
                imageView.visibility = View.GONE
                top.visibility = View.GONE
            }
            // An empty review shows the placeholder in grey. Otherwise the cached colours are
            // restored, because a recycled row may still be grey.
            if (item.review.isEmpty()) {
                tvReview.text = "暂无评价"
                this.tvReview.setTextColor(this@PortraitDetailsAdapter.context.getColor(R.color.gray_5D6288))
            } else {
                tvReview.text = "“${item.review}”"
                tvReview.setTextColor(defaultReviewColors)
            }
            // The divider, label and explanation are shown or hidden together.
            if (item.explain.isNotEmpty()) {
                line3.visibility = View.VISIBLE
                tv4.visibility = View.VISIBLE
                tvExplain.visibility = View.VISIBLE
                tvExplain.text = "“${item.explain}”"
            } else {
                line3.visibility = View.GONE
                tv4.visibility = View.GONE
                tvExplain.visibility = View.GONE
            }
            // Applies the pending binding changes now, during this bind, instead of on a later
            // frame.
            this.executePendingBindings()
        }

    }

    companion object {
        @JvmStatic
        fun openTopProduct(adapter: PortraitDetailsAdapter, item: PortraitBean, view: View) {
            ProductDetailsActivity.launch(adapter.context, item.topProductId)
        }
    }
}
