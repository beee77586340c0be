/*
 * Binds each Product to a ranked "hot" card. Each card's width is half of the screen width minus
 * 65dp, and the first and last cards get a 16dp outer margin. The card shows the product image and
 * name, and the first five positions get a numbered rank badge and background. Tapping a card
 * opens ProductDetailsActivity for that product's id. All the layout and rank choices come from
 * holder.layoutPosition, so they are recomputed every time a holder is bound.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.home

import androidx.recyclerview.widget.RecyclerView

import com.garlator.lib_base.utils.ScreenUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.BrandHotItemBinding
import com.dratarex.pingwu_android.entity.home.brand.Product
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.util.DensityUtil

class BrandHotAdapter : BaseQuickAdapter<Product, BaseDataBindingHolder<BrandHotItemBinding>>(R.layout.brand_hot_item) {
    override fun convert(holder: BaseDataBindingHolder<BrandHotItemBinding>, item: Product) {
        val binding = holder.dataBinding
        if (binding != null) {
            val layoutParams=binding.cllHot.layoutParams as RecyclerView.LayoutParams
            // Integer division halves what is left after the 65dp gap, so about two cards fit
            // across the screen; for example, with a 1080px screen and dp2Px(65) returning 195,
            // the width is (1080 - 195) / 2 = 442.
            layoutParams.width=  (ScreenUtil.getScreenWidth(context)-DensityUtil.dp2Px(65))/2;

            // Holders are reused, so both margins are cleared first; otherwise a holder last bound
            // at position 0 would keep its 16dp start margin at a middle position.
            layoutParams.marginStart=0
            layoutParams.marginEnd=0
            // With a single item, position 0 matches the first branch only, so that card gets a
            // start margin but no end margin.
            when (holder.layoutPosition) {
                0 -> layoutParams.marginStart=DensityUtil.dp2Px(16);
                itemCount-1 -> layoutParams.marginEnd=DensityUtil.dp2Px(16);
            }

            binding.cllHot.layoutParams=layoutParams

            binding.brandHotIg.loadHsImg(item.imageUrl)
            binding.nameTv.text=item.name;

            // Positions 0 to 4 map to rank images 1 to 5 and their paired backgrounds.
            when (holder.layoutPosition) {
                0 -> {
                    binding.hotRank.setImageResource(R.mipmap.ic_brand_hot_1)
                    binding.hotBackground.setBackgroundResource(R.mipmap.ic_brand_hot_11)
                }
                1 -> {
                    binding.hotRank.setImageResource(R.mipmap.ic_brand_hot_2)
                    binding.hotBackground.setBackgroundResource(R.mipmap.ic_brand_hot_22)
                }
                2 -> {
                    binding.hotRank.setImageResource(R.mipmap.ic_brand_hot_3)
                    binding.hotBackground.setBackgroundResource(R.mipmap.ic_brand_hot_33)
                }
                3 -> {
                    binding.hotRank.setImageResource(R.mipmap.ic_brand_hot_4)
                    binding.hotBackground.setBackgroundResource(R.mipmap.ic_brand_hot_44)
                }
                4 -> {
                    binding.hotRank.setImageResource(R.mipmap.ic_brand_hot_5)
                    binding.hotBackground.setBackgroundResource(R.mipmap.ic_brand_hot_55)
                }
                else -> {
                    // Resource 0 clears any rank image and background left over from a recycled
                    // top-five holder.
                    binding.hotRank.setImageResource(0)
                    binding.hotBackground.setBackgroundResource(0)
                }
            }
            binding.executePendingBindings()

            binding.cllHot.setOnClickListener {
                ProductDetailsActivity.launch(context,item.id);
            }

        }

    }
}
