/*
 * Binds plain strings into list_item_ip rows, scaling each in with the default animation, and
 * hides each row's divider; LoadMoreModule adds the library's paging support.
 */
package com.dratarex.pingwu_android.ui.search

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemIpBinding

class SearchHistoryAdapter () : BaseQuickAdapter<String, BaseDataBindingHolder<ListItemIpBinding>>(R.layout.list_item_ip),
    LoadMoreModule {
    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }


    override fun convert(holder: BaseDataBindingHolder<ListItemIpBinding>, item: String) {
        holder.dataBinding?.let {
            it.setIp(item)
            it.executePendingBindings()
            // The divider is hidden on every bind, because rows are reused.
            it.dividerView.visibility=View.GONE
        }
    }
}
