/*
 * Fills each product row from a ProduLevel by loading item.imageUrl through loadHsImgLeftRoudce
 * with roudce 8 and setting the name text. LoadMoreModule is mixed in for load-more paging.
 */
package com.dratarex.pingwu_android.ui.home.diamond.trend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.TrendCheckProductItemBinding
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.ext.loadHsImgLeftRoudce

class TrendProductAdapter
//布局
    : BaseQuickAdapter<ProduLevel, BaseDataBindingHolder<TrendCheckProductItemBinding>>(R.layout.trend_check_product_item), LoadMoreModule {
    // executePendingBindings applies the binding at once, so a recycled row shows the new item
    // before it is drawn.
    override fun convert(holder: BaseDataBindingHolder<TrendCheckProductItemBinding>, item: ProduLevel) {
        holder.dataBinding?.let {
            it.imageView.loadHsImgLeftRoudce(item.imageUrl, roudce = 8)
            it.textView.text = item.name
            it.executePendingBindings()
        }

    }
}
