/*
 * Fills each list_item_food row from a NutritionalDetailBean: the bean goes onto the row's data
 * binding, and its value plus unit go into the detail text.
 */
package com.dratarex.pingwu_android.ui.home.details

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemFoodBinding
import com.dratarex.pingwu_android.entity.home.NutritionalDetailBean

class FoodAdapter : BaseQuickAdapter<NutritionalDetailBean , BaseDataBindingHolder<ListItemFoodBinding>>(R.layout.list_item_food) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ListItemFoodBinding>,
        item: NutritionalDetailBean
    ) {
        holder.dataBinding?.apply {
            nutritionalDetail = item
            // Value and unit are joined with no space, so 12 and "g" show as "12g".
            val dataText = "${item.value}${item.unit}"
            detailText.text = dataText
            executePendingBindings()
        }
    }
}
