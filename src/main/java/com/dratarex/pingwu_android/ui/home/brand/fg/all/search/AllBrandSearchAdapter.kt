/*
 * Binds product entries to search result rows. Each row loads the product image, shows its name
 * and opens the product details screen for that item's id when tapped. The first row gets a 12 dp
 * top margin and every other row gets none, so a recycled holder loses any margin left over from
 * position 0. The class implements LoadMoreModule to enable the base adapter's load-more support.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.all.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.AllSearchItemBinding
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.ext.loadWhiteImg
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.util.DensityUtil

class AllBrandSearchAdapter:
    BaseQuickAdapter<ProduLevel, BaseDataBindingHolder<AllSearchItemBinding>>(R.layout.all_search_item), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<AllSearchItemBinding>,
        item: ProduLevel
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            this.icon.loadWhiteImg(item.imageUrl)
            this.label.text = item.name

            // 监听跳转
            val clickListener = View.OnClickListener {
                // The listener captures this item, so each row opens its own product.
                ProductDetailsActivity.launch(context,item.id)
            }
            this.rootLayout.setOnClickListener(clickListener)
            // Applies pending data-binding changes at once instead of waiting for the next frame.
            executePendingBindings()
            // This cast works only while rootLayout is the item root inside a RecyclerView.
            val param =  rootLayout.layoutParams as RecyclerView.LayoutParams
            if (holder.layoutPosition == 0){
                param.topMargin = DensityUtil.dp2Px(12)

            } else {
                param.topMargin = 0
            }
                // Assigning layoutParams again requests a new layout, so the changed margin takes
                // effect.
                rootLayout.layoutParams = param
        }
    }
}
