/*
 * Lists HotSearch entries through BaseQuickAdapter, binding each item's name into the list_item_tv
 * data-binding layout, with LoadMoreModule attached for paging.
 */
package com.dratarex.pingwu_android.ui.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.data.bean.HotSearch
import com.dratarex.pingwu_android.databinding.ListItemTvBinding

class HotSearchAdapter :
    BaseQuickAdapter<HotSearch, BaseDataBindingHolder<ListItemTvBinding>>(R.layout.list_item_tv),
    LoadMoreModule {
    init {
        // Rows scale in as they appear.
        setAnimationWithDefault(AnimationType.ScaleIn)

    }
    override fun convert(holder: BaseDataBindingHolder<ListItemTvBinding>, item: HotSearch) {
        //利用DataBinding绑定View的数据
        holder.dataBinding?.apply {
            setText(item.name)
            // Binding at once keeps a recycled row from briefly showing its old text.
            executePendingBindings()
        }
    }
}
