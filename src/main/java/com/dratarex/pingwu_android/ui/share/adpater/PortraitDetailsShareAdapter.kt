/*
 * Binds each PortraitBean to one row of a share card: name, score, rank, top score with its
 * product, review, and an optional explanation. Numeric fields arrive as strings and are compared
 * with "0" as text, and any value that does not sort after "0" shows as "--". The review text's
 * original colors are captured from the first row bound. They are reused so a recycled row can
 * switch back from the grey no-review color.
 */
package com.dratarex.pingwu_android.ui.share.adpater

import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemSharePortraitDetailsBinding
import com.dratarex.pingwu_android.entity.home.PortraitBean
import com.dratarex.pingwu_android.ext.getScoreTextColor

/**
 * The portrait rows of a portrait-details share card, drawn as in PortraitDetailsAdapter.
 */
class PortraitDetailsShareAdapter : BaseQuickAdapter<PortraitBean, BaseDataBindingHolder<ListItemSharePortraitDetailsBinding>>(
    R.layout.list_item_share_portrait_details
) {
    /**
     * Null until the first convert, then fixed to that row's tvReview colors.
     */
    private var reviewColors: ColorStateList? = null

    override fun convert(holder: BaseDataBindingHolder<ListItemSharePortraitDetailsBinding>, item: PortraitBean) {
        holder.dataBinding?.apply {
            val defaultReviewColors = reviewColors ?: tvReview.textColors.also { reviewColors = it }
            tvTitle.text = item.portraitName
            // This is a text comparison. "8.5" shows as is, while "0", an empty string or "-1"
            // (since '-' sorts before '0') shows "--".
            tvScore.text = if (item.score.compareTo("0") > 0) item.score else "--"
            tvScore.setTextColor(context.getColor(getScoreTextColor(item.score)))
            tvPm.text = if (item.rank.compareTo("0") > 0) item.rank else "--"
            // A rank that is not a whole number gives null, which still counts as not 1.
            val rank = item.rank.toIntOrNull()
            // The top product line appears only on rows other than rank 1, and only when a top
            // score and a product name both exist.
            if (rank != 1 && item.topScore.compareTo("0") > 0 && !item.topProductName.isNullOrEmpty()) {
                topProduct.visibility = View.VISIBLE
                val text = "${item.topScore}(${item.topProductName})"
                val highlightString = SpannableStringBuilder(text)
                // Grey starts where the score ends, so in "9.2(Name)" only "(Name)" turns grey.
                highlightString.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.gray_96A0AB)),
                    item.topScore.length,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tvZgf.text = highlightString
            } else {
                topProduct.visibility = View.GONE
                tvZgf.text = if (item.topScore.compareTo("0") > 0) item.topScore else "--"
            }
            // Both branches set the color, so a recycled row never keeps the previous item's
            // review color.
            if (item.review.isEmpty()) {
                tvReview.text = "暂无评价"
                tvReview.setTextColor(context.getColor(R.color.gray_5D6288))
            } else {
                tvReview.text = "“${item.review}”"
                tvReview.setTextColor(defaultReviewColors)
            }
            // The divider, label and explanation are shown or hidden together, so a recycled row
            // cannot keep a stale explanation.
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
            // Applies the binding changes now, within this bind pass.
            executePendingBindings()
        }
    }
}
