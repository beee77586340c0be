/*
 * Binds a flat list of brands, each cell showing a name and a logo, and can page in more items
 * through LoadMoreModule. Tapping a cell opens BrandInfoAty with that brand's id. If isFastClick()
 * reports true, the tap is dropped instead.
 */
package com.dratarex.pingwu_android.ui.home.diamond.brand.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemBrandChildLyBinding
import com.dratarex.pingwu_android.entity.home.Brand
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ui.home.brand.BrandInfoAty

class MoreBrandAdapter :
    BaseQuickAdapter<Brand, BaseDataBindingHolder<ItemBrandChildLyBinding>>(R.layout.item_brand_child_ly),
    LoadMoreModule {

    companion object {
        @JvmStatic
        fun onBrandClick(flag: MoreBrandAdapter, brand: Brand, view: View) {
            if (!isFastClick()) {
                BrandInfoAty.launch(flag.context, brand.id)
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemBrandChildLyBinding>, item: Brand) {
        holder.dataBinding?.run {
            val name = item.name
            textView.text = name
            imageView.loadHsImg1(item.logoUrl)
            // The listener is replaced on each bind so a recycled holder opens the brand it now
            // shows.
            root.setOnClickListener { view -> onBrandClick(this@MoreBrandAdapter, item, view) }
            executePendingBindings()
        }

    }

}
