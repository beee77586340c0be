/*
 * Binds a product-dynamic row from a DyZxunBean: the publish time, plus an image, a tagged title
 * and content taken from the first dynamics entry, which must exist.
 */
package com.dratarex.pingwu_android.ui.home.details

import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemProductDynamicBinding
import com.dratarex.pingwu_android.entity.home.brand.DyZxunBean
import com.dratarex.pingwu_android.ext.loadHsImg

class ProductDynamicAdapter() : BaseQuickAdapter<DyZxunBean, BaseDataBindingHolder<ListItemProductDynamicBinding>>(R.layout.list_item_product_dynamic) {
    override fun convert(holder: BaseDataBindingHolder<ListItemProductDynamicBinding>, item: DyZxunBean) {
        holder.dataBinding?.run {
            timeText.text = item.publishTime
            // INVISIBLE rather than GONE keeps the image slot's space when thirdSource is empty,
            // so rows stay aligned.
            imageView.visibility = if (item.dynamics[0].thirdSource.isNotEmpty()) VISIBLE else INVISIBLE
            imageView.loadHsImg(item.dynamics[0].thirdSource)
            // A title "abc" shows as "#abc#"; an empty title shows nothing.
            contentText.text = if (item.dynamics[0].title == "") "" else "#" + item.dynamics[0].title + "#"
            titleText.text = item.dynamics[0].content
            executePendingBindings()
        }
    }
}
