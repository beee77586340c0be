/*
 * Binds each ProduLevel to a product row in a paged list: it loads the image from imageUrl, shows
 * the name and chooses the selection icon from the item's check flag. LoadMoreModule adds the
 * load-more footer that the child fragment drives.
 */
package com.dratarex.pingwu_android.ui.home.diamond.pk.fgm

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.CheckProductPkItemBinding
import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import com.dratarex.pingwu_android.ext.loadHsImg1

class ProductPkAdapter :
    BaseQuickAdapter<ProduLevel, BaseDataBindingHolder<CheckProductPkItemBinding>>(R.layout.check_product_pk_item),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<CheckProductPkItemBinding>, item: ProduLevel) {
        holder.dataBinding?.apply {
            secondImage.loadHsImg1(item.imageUrl)
            textView.text = item.name
            // The hollow background marks the unselected state, and a true check flag swaps in the
            // selected icon.
            var img=R.mipmap.hollow_out_bg
            if(item.check){
                img=R.mipmap.ic_pro_selected
            }
            firstImage.setImageResource(img)
            executePendingBindings()
        }
    }
}
