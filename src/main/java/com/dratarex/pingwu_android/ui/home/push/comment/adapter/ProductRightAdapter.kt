/*
 * Draws third-level category labels as chips. A selected item gets white text on the selected
 * background; an unselected one gets dark text on a transparent background.
 */
package com.dratarex.pingwu_android.ui.home.push.comment.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemProductThreeLyBinding
import com.dratarex.pingwu_android.entity.home.ThirdLevel

class ProductRightAdapter
    : BaseQuickAdapter<ThirdLevel, BaseDataBindingHolder<ItemProductThreeLyBinding>>(R.layout.item_product_three_ly) {

    override fun convert(holder: BaseDataBindingHolder<ItemProductThreeLyBinding>, item: ThirdLevel) {
        val viewBinding = holder.dataBinding
        viewBinding?.let {
            val title = item.name
            val tvTitle = it.labelText
            tvTitle.setText(title)
            val isChecked = item.isSelected
            // The white color comes from the agentweb library's resources, not the app's own.
            val textColor = if (isChecked) ContextCompat.getColor(context, com.just.agentweb.R.color.white) else ContextCompat.getColor(context, R.color.color_222336)
            tvTitle.setTextColor(textColor)

            // Both states set a background explicitly, so a recycled chip loses the selected
            // background when it is rebound to an unselected item.
            val backgroundRes = if (isChecked) R.drawable.bg_productchek_machinebuyer else R.drawable.bg_transparent_machinebuyer
            it.container.setBackgroundResource(backgroundRes)

            it.executePendingBindings()
        }
    }

}
