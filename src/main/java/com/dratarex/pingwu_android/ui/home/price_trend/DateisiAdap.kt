/*
 * Puts a list of strings into a list widget, binding each string into the text view of one
 * date_string_item row through data binding.
 */
package com.dratarex.pingwu_android.ui.home.price_trend

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.DateStringItemBinding

class DateisiAdap : BaseQuickAdapter<String, BaseDataBindingHolder<DateStringItemBinding>>(
    R.layout.date_string_item) {
    override fun convert(
        holder: BaseDataBindingHolder<DateStringItemBinding>,
        item: String
    ) {
        // If the row has no binding, the safe calls leave its text unchanged.
        holder.dataBinding?.textView?.text=item
    }
}
