/*
 * Fills dialog rows with each string as the title and its one-based position zero-padded to two
 * digits.
 */
package com.dratarex.pingwu_android.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemPushDialogBinding

/**
 * 弹窗列表项，显示两位序号和内容
 */
class PushDialogAdap: BaseQuickAdapter<String, BaseDataBindingHolder<ItemPushDialogBinding>>(R.layout.item_push_dialog) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPushDialogBinding>,
        item: String
    ) {
        holder.dataBinding?.run {
            // For example, position 0 shows "01" and position 9 shows "10"; from 100 onward there
            // are simply three digits.
            if (holder.layoutPosition+1<10){
                contentText.text="0${holder.layoutPosition+1}"
            }else{
                contentText.text="${holder.layoutPosition+1}"
            }
            titleText.text=item
        }
    }
}
