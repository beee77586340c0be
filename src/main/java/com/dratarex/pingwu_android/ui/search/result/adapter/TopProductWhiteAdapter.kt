/*
 * Binds each Classification in a quick-adapter list to a top_product_wh_item row, showing its logo
 * through loadWhiteImg and its name as text, while LoadMoreModule lets the list page in more
 * items.
 */
package com.dratarex.pingwu_android.ui.search.result.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.TopProductWhItemBinding
import com.dratarex.pingwu_android.entity.search.Classification
import com.dratarex.pingwu_android.ext.loadWhiteImg

class TopProductWhiteAdapter : BaseQuickAdapter<Classification, BaseDataBindingHolder<TopProductWhItemBinding>>(R.layout.top_product_wh_item),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<TopProductWhItemBinding>, item: Classification) {
        // A row whose binding is null is left unbound, so no image or text is set.
        holder.dataBinding?.let {
            with(it) {
                with(imageView){
                    loadWhiteImg(item.logoUrl)
                }
                with(textView){
                    text = item.name
                }

            }
        }
    }
}
