/*
 * Renders each SecondLevelBean as a left-hand list row: the name becomes the title, and the
 * ischeck flag picks a highlighted or a plain style. Selection state lives on the items, and this
 * adapter only reads it when a row is bound.
 */
package com.dratarex.pingwu_android.ui.home.push.article.type

import android.graphics.Typeface
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.TypeLeftItemBinding
import com.dratarex.pingwu_android.entity.home.SecondLevelBean

class TypeAdapter : BaseQuickAdapter<SecondLevelBean, BaseDataBindingHolder<TypeLeftItemBinding>>(R.layout.type_left_item){

    override fun convert(holder: BaseDataBindingHolder<TypeLeftItemBinding>, item: SecondLevelBean) {
        holder.dataBinding?.apply {
            val name = item.name
            titleText.text = name
            val ischeck = item.ischeck
            // Both branches set the divider visibility, text colour and typeface, so a recycled
            // holder never keeps the previous row's checked look.
            if (ischeck){
                dividerView.visibility = View.VISIBLE
                titleText.setTextColor(context.getColor(R.color.theme_color))
                titleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                dividerView.visibility = View.GONE
                titleText.setTextColor(context.getColor(R.color.color_999999))
                titleText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            // Applies pending binding changes at once instead of on the next frame, so the row is
            // laid out with its final text and style.
            executePendingBindings()
        }
    }
}
