/*
 * Shows each time entry as a chip whose look follows its isCheck flag. Unchecked entries get
 * trends_no_time_bg with color_6BC434 text; checked ones get trends_time_bg with white text.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.TrendsTimeItemBinding
import com.dratarex.pingwu_android.entity.home.brand.TrendsTimeBean

class TrendsTimeAdapter :BaseQuickAdapter<TrendsTimeBean, BaseDataBindingHolder<TrendsTimeItemBinding>>(layoutResId = R.layout.trends_time_item) {

    override fun convert(
        holder: BaseDataBindingHolder<TrendsTimeItemBinding>,
        item: TrendsTimeBean
    ) {

        holder.dataBinding?.apply {
            val string = item.times
            this.textView.text =string
            // Both branches set the background and the text color, so a recycled holder never
            // keeps the previous entry's style.
            if(!item.isCheck){
                this.textView.setBackgroundResource(R.drawable.trends_no_time_bg)
                this.textView.setTextColor(context.getColor(R.color.color_6BC434))
            }else{
                this.textView.setBackgroundResource(R.drawable.trends_time_bg)
                this.textView.setTextColor(context.getColor(R.color.white))
            }
        }
    }
}
