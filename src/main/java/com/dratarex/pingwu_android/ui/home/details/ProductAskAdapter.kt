/*
 * Binds each ProductAskBean to a list_item_product_ask row, showing the question text and a reply
 * count label.
 */
package com.dratarex.pingwu_android.ui.home.details

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemProductAskBinding
import com.dratarex.pingwu_android.entity.home.ProductAskBean

class ProductAskAdapter  : BaseQuickAdapter<ProductAskBean, BaseDataBindingHolder<ListItemProductAskBinding>>(R.layout.list_item_product_ask){
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ListItemProductAskBinding>,
        item: ProductAskBean
    ) {
        holder.dataBinding?.apply {
            askText.text = item.content
            // The count is followed by the Chinese suffix for answers, so an askCommentNum of 3
            // shows as "3个回答"; the lint suppression above covers this concatenated display text.
            replyText.text = "${item.askCommentNum}个回答"
            executePendingBindings()
        }
    }
}
