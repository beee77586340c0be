/*
 * Binds a Classification into a top_product_item row, loading logoUrl through the loadWhiteImg
 * extension and showing the name.
 */
package com.dratarex.pingwu_android.ui.search.result.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.TopProductItemBinding
import com.dratarex.pingwu_android.entity.search.Classification
import com.dratarex.pingwu_android.ext.loadWhiteImg

class TopProductAdapter : BaseQuickAdapter<Classification, BaseDataBindingHolder<TopProductItemBinding>>(R.layout.top_product_item), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<TopProductItemBinding>, item: Classification) {

        val binding = holder.dataBinding

        // When the holder's dataBinding is null, the let block is skipped and the row keeps
        // whatever it showed before.
        binding?.let {
            binding.imageView.run { loadWhiteImg(item.logoUrl) }
            binding.textView.run { text = item.name }
        }
    }
}
