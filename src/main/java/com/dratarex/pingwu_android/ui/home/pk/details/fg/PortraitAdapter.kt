/*
 * Binds one comparison row for each list of Portrait entries. The first entry supplies the
 * portrait name and, like the second, a score and a review for its own column. A score of zero or
 * less shows "--". An empty review shows placeholder text in gray_666, and a present review uses
 * black10.
 */
package com.dratarex.pingwu_android.ui.home.pk.details.fg

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemPkPortraitBinding
import com.dratarex.pingwu_android.entity.home.pk.Portrait
import com.dratarex.pingwu_android.ext.numberChagere

class PortraitAdapter :
    BaseQuickAdapter<List<Portrait>, BaseDataBindingHolder<ItemPkPortraitBinding>>(R.layout.item_pk_portrait) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPkPortraitBinding>,
        item: List<Portrait>,
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            // Only positive scores go through numberChagere and then toString; for example, a
            // score of 0 or less shows "--". Each item needs at least two entries.
            binding.leftScoreText.text = if (item[0].score > 0) numberChagere(item[0].score).toString() else "--"
            binding.portraitNameText.text = item[0].portraitName
            binding.rightScoreText.text = if (item[1].score > 0) numberChagere(item[1].score).toString() else "--"
            // Each branch sets both text and color, so a recycled row never keeps the previous
            // row's color; colors are resolved from the view's own context.
            if (item[0].review.isEmpty()) {
                binding.leftReviewText.text = "暂无评价"
                binding.leftReviewText.setTextColor(ContextCompat.getColor(binding.leftReviewText.context, R.color.gray_666))
            } else {
                binding.leftReviewText.text = item[0].review
                binding.leftReviewText.setTextColor(ContextCompat.getColor(binding.leftReviewText.context, R.color.black10))
            }
            if (item[1].review.isEmpty()) {
                binding.rightReviewText.text = "暂无评价"
                binding.rightReviewText.setTextColor(ContextCompat.getColor(binding.rightReviewText.context, R.color.gray_666))
            } else {
                binding.rightReviewText.text = item[1].review
                binding.rightReviewText.setTextColor(ContextCompat.getColor(binding.rightReviewText.context, R.color.black10))
            }
            // Pushes the binding changes immediately, so the reused row shows its new values
            // before it is measured.
            binding.executePendingBindings()
        }
    }

}
