/*
 * Binds a Brand into the top_product_wh_item layout, reading the same logo jpgUrl and name fields
 * as TopProductBanrAdapter but into a different row layout.
 */
package com.dratarex.pingwu_android.ui.search.result.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.TopProductWhItemBinding
import com.dratarex.pingwu_android.entity.search.Brand
import com.dratarex.pingwu_android.ext.loadWhiteImg

class TopProductBranWhiteAdapter : BaseQuickAdapter<Brand, BaseDataBindingHolder<TopProductWhItemBinding>>(R.layout.top_product_wh_item), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<TopProductWhItemBinding>, item: Brand) {
        val binding = holder.dataBinding
        // When the holder's dataBinding is null, the let block is skipped and neither the image
        // nor the name is set for this row.
        binding?.let {
            binding.imageView.run { loadWhiteImg(item.logo.jpgUrl) }
            binding.textView.run { text = item.name }
        }
    }
}
