/*
 * Draws the left column of second-level categories. The row whose ischeck is true gets a visible
 * divider and purple bold text. Every other row gets gray normal text with no divider. Both
 * branches set all three properties, so reused rows never keep the selected look.
 */
package com.dratarex.pingwu_android.ui.home.push.comment.adapter

import android.graphics.Typeface
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.TypeLeftItemBinding
import com.dratarex.pingwu_android.entity.home.SecondLevelBean

class ProductLeftAdapter : BaseQuickAdapter<SecondLevelBean, BaseDataBindingHolder<TypeLeftItemBinding>>(R.layout.type_left_item) {
    override fun convert(holder: BaseDataBindingHolder<TypeLeftItemBinding>, item: SecondLevelBean) {
        val viewBinding = holder.dataBinding
        viewBinding?.let {
            val title = item.name
            val tvTitle = it.titleText
            tvTitle.setText(title)
            val isChecked = item.ischeck
            val dividerView = it.dividerView
            if (isChecked) {
                dividerView.visibility = View.VISIBLE
                tvTitle.setTextColor(context.getColor(R.color.color_FF7E22F5))
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)) // 加粗
            } else {
                dividerView.visibility = View.GONE
                tvTitle.setTextColor(context.getColor(R.color.color_FF2D2D2D))
                tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)) // 非加粗
            }

            // Applies pending data-binding changes now, so the row is drawn with this item's state
            // rather than one frame late with the previous item's state.
            it.executePendingBindings()

        }
    }


}
