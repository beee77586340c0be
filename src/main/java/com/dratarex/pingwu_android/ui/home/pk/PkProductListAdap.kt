/*
 * Binds each same-level product row with its image, its name and a check marker drawn from the
 * item's check flag, which PkAty sets before refreshing rows. Implementing LoadMoreModule provides
 * the loadMoreModule that PkAty uses for paging.
 */
package com.dratarex.pingwu_android.ui.home.pk

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.PkProductItemBinding
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.ext.loadHsImg

class PkProductListAdap : BaseQuickAdapter<ProduLevel, BaseDataBindingHolder<PkProductItemBinding>>(R.layout.pk_product_item),LoadMoreModule{
    override fun convert(holder: BaseDataBindingHolder<PkProductItemBinding>, item: ProduLevel) {
        val viewHolder =   holder.dataBinding
        viewHolder?.apply {
            badgeImage.loadHsImg(item.imageUrl)
            nameText.text = item.name
            val check = item.check
            // A checked row clears the foreground image so only the checked background shows,
            // while an unchecked row draws the check outline over a different background.
            if (check){
                coverImage.setImageResource(0)
                coverImage.setBackgroundResource(R.mipmap.ic_checked)
            }else{
                coverImage.setImageResource(R.mipmap.ic_check)
                coverImage.setBackgroundResource(R.drawable.search_history_clear)
            }
            // Applies the bindings now, so a recycled row shows this item's state at once.
            executePendingBindings()
        }
    }
}
