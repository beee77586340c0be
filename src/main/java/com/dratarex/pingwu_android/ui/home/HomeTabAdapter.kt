/*
 * Binds ClassifyBean entries to data-bound tab rows that scale in when shown, and the
 * LoadMoreModule interface lets the adapter use the library's load-more support.
 */
package com.dratarex.pingwu_android.ui.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListAdapterHomtTabBinding
import com.dratarex.pingwu_android.entity.home.ClassifyBean

class HomeTabAdapter :
    BaseQuickAdapter<ClassifyBean, BaseDataBindingHolder<ListAdapterHomtTabBinding>>(R.layout.list_adapter_homt_tab),
    LoadMoreModule {
    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ListAdapterHomtTabBinding>,
        item: ClassifyBean
    ) {
        holder.dataBinding?.run {
            // Only the tab named "推荐" hides its icon. Other tabs show the icon.
            if (item.name == "推荐") {
                icon.visibility = View.GONE
            } else {
                // The explicit reset matters because rows are recycled: a row that last showed the
                // icon-less tab would otherwise keep its icon gone.
                icon.visibility = View.VISIBLE
            }
            setClassify(item)
            // Applies the classify binding at once instead of on the next frame.
            executePendingBindings()
        }
    }
}
