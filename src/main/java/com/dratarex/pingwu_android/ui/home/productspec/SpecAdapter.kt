/*
 * Binds each SpecParamBean to an item_spec row, writing name into valueText and value into
 * titleText. It also gives every row except the last an 8dp bottom margin, which spaces the rows
 * without leaving a gap at the end of the list.
 */
package com.dratarex.pingwu_android.ui.home.productspec

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemSpecBinding
import com.dratarex.pingwu_android.entity.home.productspec.SpecParamBean
import com.dratarex.pingwu_android.util.DensityUtil

class SpecAdapter : BaseQuickAdapter<SpecParamBean, BaseDataBindingHolder<ItemSpecBinding>>(R.layout.item_spec) {
    override fun convert(holder: BaseDataBindingHolder<ItemSpecBinding>, item: SpecParamBean) {
        holder.dataBinding?.run {
            valueText.text = item.name
            titleText.text = item.value
            val position = holder.layoutPosition
            val count =
                itemCount - 1
            // Example: with 5 items, rows 0 to 3 get 8dp and row 4 gets 0. Both branches set the
            // margin because a recycled view keeps the layout params of the row it showed before.
            if (position == count) {
                val layoutParams = rootLayout.layoutParams as RecyclerView.LayoutParams
                layoutParams.bottomMargin = 0
                rootLayout.layoutParams = layoutParams
            } else {
                val layoutParams = rootLayout.layoutParams as RecyclerView.LayoutParams
                layoutParams.bottomMargin = DensityUtil.dp2Px(8)
                rootLayout.layoutParams = layoutParams
            }
            executePendingBindings()
        }
    }
}
