/*
 * Binds each ProduLevel product into a pk_product_item row, loading its image into badgeImage and
 * its name into nameText. Implementing LoadMoreModule gives the adapter the loadMoreModule that
 * the search screen uses for paging.
 */
package com.dratarex.pingwu_android.ui.home.pk

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.PkProductItemBinding
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.ext.loadHsImg

class PkSearchListAdap : BaseQuickAdapter<ProduLevel, BaseDataBindingHolder<PkProductItemBinding>>(
    R.layout.pk_product_item
), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<PkProductItemBinding>, item: ProduLevel) {
        holder.dataBinding?.run{
            val imageView = this.badgeImage
            imageView.loadHsImg(item.imageUrl)
            this.nameText.text = item.name
            // The cover image is hidden on every row of this list.
            this.coverImage.visibility = View.GONE
            // Applies the bindings right away, so a recycled row does not show the previous item's
            // values.
            executePendingBindings()
        }
    }
}
