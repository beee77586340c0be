/*
 * Draws product rows, each an image with rounded left corners and a name. It implements
 * LoadMoreModule so the adapter library can page in more items at the list's end.
 */
package com.dratarex.pingwu_android.ui.home.push.comment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.CheckProductItemBinding
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.ext.loadHsImgLeftRoudce

class ProductRightBottAdapter
    : BaseQuickAdapter<ProduLevel, BaseDataBindingHolder<CheckProductItemBinding>>(R.layout.check_product_item), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<CheckProductItemBinding>, item: ProduLevel) {
        val viewBinding = holder.dataBinding
        viewBinding?.let {
            val prdImg = it.imageView
            // The loadHsImgLeftRoudce extension loads the image URL with a corner value of 8.
            prdImg.loadHsImgLeftRoudce(item.imageUrl, roudce = 8)
            val tvProdctName = it.textView
            tvProdctName.setText(item.name)
            it.executePendingBindings()
        }
    }

}
