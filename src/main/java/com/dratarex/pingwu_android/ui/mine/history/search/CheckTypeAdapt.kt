/*
 * Binds a list of selectable type chips. Each CheckBehaviBean's name goes into the row's text
 * view, and its isCheck flag picks between a main-colour background with white text and a light
 * grey one with grey text.
 */
package com.dratarex.pingwu_android.ui.mine.history.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.CheckTypeItemBinding
import com.dratarex.pingwu_android.entity.mine.CheckBehaviBean

class CheckTypeAdapt : BaseQuickAdapter<CheckBehaviBean,
        BaseDataBindingHolder<CheckTypeItemBinding>>(R.layout.check_type_item) {

    override fun convert(
        holder: BaseDataBindingHolder<CheckTypeItemBinding>,
        item: CheckBehaviBean
    ) {
        holder.dataBinding?.let {
            val name = item.name
            val textView = it.textView
            textView.text = name
            // Both branches set the background and the text colour, so a recycled row never keeps
            // the look of the item it showed before.
            if (item.isCheck) {
                textView.setBackgroundResource(R.drawable.height23_solid_main_color)
                textView.setTextColor(context.getColor(R.color.white))
            } else {
                textView.setBackgroundResource(R.drawable.height23_solid_efefef)
                textView.setTextColor(context.getColor(R.color.color_999999))
            }
        }

    }
}
