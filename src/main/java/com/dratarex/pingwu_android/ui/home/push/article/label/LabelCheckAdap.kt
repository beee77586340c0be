/*
 * Binds selectable labels with their discussion counts, and uses each item's ischeck flag to pick
 * the label's background and text colour. LoadMoreModule gives the adapter paging support for
 * appending further pages of labels.
 */
package com.dratarex.pingwu_android.ui.home.push.article.label

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.LabelCheckItemBinding
import com.dratarex.pingwu_android.entity.home.LabelBean

//选择话题适配器
class LabelCheckAdap : BaseQuickAdapter<LabelBean, BaseDataBindingHolder<LabelCheckItemBinding>>(R.layout.label_check_item),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<LabelCheckItemBinding>, item: LabelBean) {
        val itemBinding = holder.dataBinding
        if (itemBinding != null) {
            val name = item.content
            itemBinding.labelText.text = name
            // For an integer count, values from 10000 up are shown in units of 万 by integer
            // division. For example, 23456 gives (23456 - 456) / 10000 = 2, so "2万讨论", while 987
            // shows as "987讨论".
            val tags =
                if (item.tagNum >= 10000) ((item.tagNum - item.tagNum % 1000) / 10000).toString() + "万讨论"
                else item.tagNum.toString() + "讨论"
            itemBinding.countText.text = tags

            // Both states are set on every bind because rows are recycled, so setting only the
            // checked look would leave an unchecked item with an earlier item's highlight.
            itemBinding.labelText.setBackgroundResource(if (item.ischeck) R.drawable.basicbule else R.drawable.basicbule2)

            itemBinding.labelText.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.ischeck) R.color.white else R.color.basic5
                )
            )
        }
    }

}
