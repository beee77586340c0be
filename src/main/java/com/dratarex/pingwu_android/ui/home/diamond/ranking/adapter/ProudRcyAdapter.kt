/*
 * Binds each ProduLevel in a short product list to a data-bound row showing its name, a rounded
 * image and, for the first three rows, a rank badge. convert also trims the last row's bottom
 * margin so spacing appears only between rows. It attaches a click listener built from the
 * adapter, the item and 0. The companion onProductClick opens the product details screen for an
 * item's id, using the adapter's context, unless isFastClick reports a repeated tap.
 */
package com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ProductRecyItemBinding
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImgLeftRoudce
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.util.DensityUtil

class ProudRcyAdapter :
    BaseQuickAdapter<ProduLevel, BaseDataBindingHolder<ProductRecyItemBinding>>(R.layout.product_recy_item) {

    override fun convert(holder: BaseDataBindingHolder<ProductRecyItemBinding>, item: ProduLevel) {
        val binding = holder.dataBinding ?: return

        binding.titleText.text = item.name

        val imageView: ImageView = binding.secondImage
        imageView.loadHsImgLeftRoudce(item.imageUrl, roudce = 8)

        when (holder.layoutPosition) {
            0 -> binding.firstImage.setImageResource(R.drawable.icon_tou)
            1 -> binding.firstImage.setImageResource(R.drawable.icon_title_2)
            2 -> binding.firstImage.setImageResource(R.drawable.icon_title_3)
        }
        binding.root.apply {

            // Every row but the last gets an 8dp gap below it; e.g. with three items, positions 0
            // and 1 get 8dp converted to pixels and position 2 gets 0.
            val borderMarginBottom = if (holder.layoutPosition == data.size - 1)
                0 else DensityUtil.dp2Px(8)

            val layoutParams = this.layoutParams as RecyclerView.LayoutParams
            layoutParams.bottomMargin = borderMarginBottom
            // Assigning the params back to the view makes it request a layout with the changed
            // margin.
            this.layoutParams = layoutParams
        }

        binding.root.setOnClickListener(ActionClickListener(this, item, 0))
        binding.executePendingBindings()
    }

    companion object {
        @JvmStatic
        fun onProductClick(adapter: ProudRcyAdapter, item: ProduLevel, view: View) {
            if (!isFastClick()) {
                ProductDetailsActivity.launch(adapter.context, item.id)
            }
        }
    }
}
