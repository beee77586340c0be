/*
 * Binds ProduLevel items to the full ranking list rows: image, name, description, a star rating
 * and the numeric score, plus a rank badge on the first three rows. Through LoadMoreModule the
 * adapter takes part in the library's load-more paging. Each row gets a click listener built from
 * the adapter, the item and 1. The companion onProductClick opens the product details for an
 * item's id unless isFastClick reports a repeated tap.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemRankMoreFgmBinding
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity

class RankMoreAdapter :
    BaseQuickAdapter<ProduLevel, BaseDataBindingHolder<ItemRankMoreFgmBinding>>(R.layout.item_rank_more_fgm),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemRankMoreFgmBinding>,
        item: ProduLevel
    ) {
        val binding = holder.dataBinding ?: return

        val imageView = binding.ivMoreProd
        imageView.loadHsImg1(item.imageUrl)

        // Rows are recycled, so the else branch hides a badge that a view may still show from an
        // earlier top-three position, while positions 0 to 2 set both the image and the
        // visibility.
        when (holder.layoutPosition) {
            0 -> {
                binding.rankBadge.setImageResource(R.drawable.icon_tou)
                binding.rankBadge.visibility = View.VISIBLE
            }

            1 -> {
                binding.rankBadge.setImageResource(R.drawable.icon_title_2)
                binding.rankBadge.visibility = View.VISIBLE
            }

            2 -> {
                binding.rankBadge.setImageResource(R.drawable.icon_title_3)
                binding.rankBadge.visibility = View.VISIBLE
            }

            else -> {
                binding.rankBadge.visibility = View.GONE
            }
        }
        binding.nameText.text = item.name
        binding.descriptionText.text = item.description
        // The same score drives both the star bar, as a Float, and the score text.
        binding.ratingBar.setStarRating(item.score.toFloat())
        binding.scoreText.text = item.score.toString()
        binding.root.setOnClickListener(ActionClickListener(this, item, 1))
    }

    companion object {
        @JvmStatic
        fun onProductClick(adapter: RankMoreAdapter, item: ProduLevel, view: View) {
            if (!isFastClick()) {
                ProductDetailsActivity.launch(adapter.context, item.id)
            }
        }
    }
}
