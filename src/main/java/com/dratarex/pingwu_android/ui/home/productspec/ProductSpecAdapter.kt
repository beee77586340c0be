/*
 * Shows each specification group as one row: the group name becomes the row title, and the group's
 * parameters fill a nested vertical list inside that row through its own SpecAdapter.
 */
package com.dratarex.pingwu_android.ui.home.productspec

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemProductSpecBinding
import com.dratarex.pingwu_android.entity.home.productspec.SpecBean

class ProductSpecAdapter : BaseQuickAdapter<SpecBean, BaseDataBindingHolder<ItemProductSpecBinding>>(
    R.layout.item_product_spec) {
    override fun convert(holder: BaseDataBindingHolder<ItemProductSpecBinding>, item: SpecBean) {
        holder.dataBinding?.run {
            titleText.text = item.specGroup.name
            // A new SpecAdapter and layout manager are made on every bind, so a recycled row never
            // keeps the previous group's parameters.
            val specAdapter by lazy {  SpecAdapter() }
            specList.run {
                layoutManager = LinearLayoutManager(context)
                adapter = specAdapter
            }
            specAdapter.animationEnable = false
            specAdapter.setList(item.specParam)
            // Applies the binding at once, so the row has its new content before RecyclerView
            // measures it.
            executePendingBindings()
        }
    }
}
