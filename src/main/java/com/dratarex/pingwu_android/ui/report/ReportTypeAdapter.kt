/*
 * Binds each report-type entry to a list row, switching between the pressed and normal icon by its
 * checked flag and showing its description only while it is checked.
 */
package com.dratarex.pingwu_android.ui.report

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemRepotTypeBinding
import com.dratarex.pingwu_android.entity.ReportTypeBean

class ReportTypeAdapter :
    BaseQuickAdapter<ReportTypeBean, BaseDataBindingHolder<ListItemRepotTypeBinding>>(R.layout.list_item_repot_type) {


    override fun convert(
        holder: BaseDataBindingHolder<ListItemRepotTypeBinding>,
        item: ReportTypeBean
    ) {
        // If dataBinding is null, the row is left unbound.
        holder.dataBinding?.apply {
            titleView.text = item.name
            contentView.text = item.content
            imageView.setImageResource(if (item.isChecked) R.mipmap.icon_report_press else R.mipmap.icon_report_normal)
            contentView.visibility = if(item.isChecked) View.VISIBLE else View.GONE
            // The entry named 其他 never shows a description, even when checked, because this runs
            // after the checked rule.
            if (item.name == "其他") {
                contentView.visibility = View.GONE
            }
        }
    }
}
