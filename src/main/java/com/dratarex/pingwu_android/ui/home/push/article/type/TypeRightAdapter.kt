/*
 * Binds each ThirdLevel item into a right-hand list cell, showing its name and switching text
 * colour and background by isSelected. As in the left list, the selection flag lives on the items
 * and is only read here at bind time.
 */
package com.dratarex.pingwu_android.ui.home.push.article.type

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.TypeRightItemBinding
import com.dratarex.pingwu_android.entity.home.ThirdLevel

class TypeRightAdapter :
    BaseQuickAdapter<ThirdLevel, BaseDataBindingHolder<TypeRightItemBinding>>(R.layout.type_right_item){

    override fun convert(holder: BaseDataBindingHolder<TypeRightItemBinding>, item: ThirdLevel) {
        holder.dataBinding?.apply {
            val name = item.name
            contentText.text = name
            // Each branch sets both the text colour and the background, since a recycled view
            // would otherwise carry a stale selected style.
            if (item.isSelected) {
                // The white colour is taken from the AgentWeb library's R class, not this app's.
                contentText.setTextColor(ContextCompat.getColor(context, com.just.agentweb.R.color.white))
                // 设置选中背景
                contentText.setBackgroundResource(R.drawable.type_gradient_bg)
            } else {
                contentText.setTextColor(ContextCompat.getColor(context,R.color.color_999999))
                // 还原为默认样式
                contentText.setBackgroundResource(R.drawable.home_type_item_bg)
            }
            // Forces the binding to apply now so the cell is drawn with these values immediately.
            executePendingBindings()
        }

    }
}
