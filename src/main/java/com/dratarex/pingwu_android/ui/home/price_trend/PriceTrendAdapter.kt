/*
 * Binds each ProductPriceBean to a row that shows the source logo, the source name and the price
 * with a ¥ prefix. Row clicks go to an ActionClickListener built from the item, this adapter and
 * the code 6. The @JvmStatic onPriceItemClick opens the item's linkurl with an ACTION_VIEW intent
 * from the adapter's context.
 */
package com.dratarex.pingwu_android.ui.home.price_trend

import android.content.Intent
import android.net.Uri
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemPriceTrendBinding
import com.dratarex.pingwu_android.entity.home.trend.ProductPriceBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ext.toFormattedPrice
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener

/**
 * 价格走势页的各渠道价格列表：渠道 logo、渠道名和价格，点击打开该渠道的商品链接
 */
class PriceTrendAdapter : BaseQuickAdapter<ProductPriceBean, BaseDataBindingHolder<ListItemPriceTrendBinding>>(
    R.layout.list_item_price_trend
) {
    override fun convert(holder: BaseDataBindingHolder<ListItemPriceTrendBinding>, item: ProductPriceBean) {
        // dataBinding is nullable, so a holder without a binding leaves its row untouched.
        holder.dataBinding?.run {
            imageView.loadHsImg1(item.thirdSource.logoUrl)
            trendText.text = item.thirdSource.name
            priceText.text = "¥${item.price.toFormattedPrice()}"
            layout.setOnClickListener(ActionClickListener(item, this@PriceTrendAdapter, 6))
            // Applies the new values at once, so a recycled row does not keep its old item's data
            // until the next frame.
            executePendingBindings()
        }
    }

    companion object {
        @JvmStatic
        fun onPriceItemClick(item: ProductPriceBean, adapter: PriceTrendAdapter, view: View) {
            // Returns early, with no intent built, when isFastClick() is true or linkurl is empty.
            if (isFastClick() || item.linkurl.isEmpty()) return
            adapter.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.linkurl)))
        }
    }
}
