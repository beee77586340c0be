/*
 * Binds a Brand into the same top_product_item layout that TopProductAdapter uses, taking the
 * image from the brand logo's jpgUrl and the text from its name.
 */
package com.dratarex.pingwu_android.ui.search.result.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.TopProductItemBinding
import com.dratarex.pingwu_android.entity.search.Brand
import com.dratarex.pingwu_android.ext.loadWhiteImg

class TopProductBanrAdapter : BaseQuickAdapter<Brand, BaseDataBindingHolder<TopProductItemBinding>>(R.layout.top_product_item), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<TopProductItemBinding>, item: Brand) {

        val binding = holder.dataBinding

        // When the holder's dataBinding is null, nothing is bound. Only the jpgUrl variant of the
        // logo is read for the image.
        binding?.let {
            binding.imageView.run { loadWhiteImg(item.logo.jpgUrl) }
            binding.textView.run { text = item.name }
        }
    }
}
