/*
 * Binds brand search results, each showing the brand name and a logo loaded with 8 as its roudce
 * argument, and supports paging through LoadMoreModule. Each tap goes through onBrandClick. It
 * opens BrandInfoAty for the brand id only when isFastClick() reports false.
 */
package com.dratarex.pingwu_android.ui.home.diamond.brand.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemSearchBrandBinding
import com.dratarex.pingwu_android.entity.home.Brand
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadHsImgLeftRoudce
import com.dratarex.pingwu_android.ui.home.brand.BrandInfoAty

class SearchBrandAapter :
    BaseQuickAdapter<Brand, BaseDataBindingHolder<ItemSearchBrandBinding>>(R.layout.item_search_brand),
    LoadMoreModule {

    companion object {
        @JvmStatic
        fun onBrandClick(flag: SearchBrandAapter, brand: Brand, view: View) {
            if (!isFastClick()) {
                BrandInfoAty.launch(flag.context, brand.id)
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSearchBrandBinding>, item: Brand) {
        holder.dataBinding?.run {
            brandImage.loadHsImgLeftRoudce(item.logoUrl, roudce = 8)
            brandName.text = item.name
            // The listener is set on every bind because holders are reused across items.
            // executePendingBindings then applies the binding immediately rather than on the next
            // frame.
            root.setOnClickListener { view -> onBrandClick(this@SearchBrandAapter, item, view) }
            executePendingBindings()
        }

    }

}
