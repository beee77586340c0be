/*
 * Binds product items into list rows that show the name and image, and opens the product's details
 * screen by its id on tap. It also exposes the load-more module for paging.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.all.child

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ChildProdItemBinding
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.ext.loadWhiteImg
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity

class ChildProdAdapter : BaseQuickAdapter<ProduLevel, BaseDataBindingHolder<ChildProdItemBinding>>(R.layout.child_prod_item), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ChildProdItemBinding>, item: ProduLevel) {
        holder.dataBinding?.apply {
            textView.text = item.name
            imageView.loadWhiteImg(item.imageUrl)
            // Applies the data binding now, so a recycled row shows this item at once.
            executePendingBindings()
            // The click closure captures this row's item, so each rebinding points taps at the new
            // product.
            container.setOnClickListener {
                launchDetails(item, it)
            }
        }
    }

    private fun launchDetails(item: ProduLevel, view: View) {
        ProductDetailsActivity.launch(context, item.id)
    }
}
