/*
 * Renders one comparison row for each list of SpecParam entries. The first entry supplies the row
 * title and the left value, and the second entry supplies the right value. A missing value shows
 * placeholder text, and only the right column changes color to mark that case.
 */
package com.dratarex.pingwu_android.ui.home.pk.details.fg

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ParametChildPkItemBinding
import com.dratarex.pingwu_android.entity.home.pk.SpecParam

class ParameterChildAdap :
    BaseQuickAdapter<List<SpecParam>, BaseDataBindingHolder<ParametChildPkItemBinding>>(R.layout.paramet_child_pk_item) {

    // item[0] holds the left product's parameter, item[1] the right one's
    override fun convert(
        holder: BaseDataBindingHolder<ParametChildPkItemBinding>,
        item: List<SpecParam>,
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            // Each item must hold at least two entries, or reading index 1 throws; the title comes
            // only from the first entry's name.
            binding.titleText.text = item[0].name
            // A null or zero-length value falls back to the placeholder; for example, value ""
            // gives length 0, so the placeholder shows.
            val leftText = if ((item[0].value?.length ?: 0) > 0) item[0].value else "暂无评价"
            binding.subtitleText.text = leftText
            val rigthText = if ((item[1].value?.length ?: 0) > 0) item[1].value else "暂无评价"
            binding.valueText.text = rigthText
            // Both branches set a color, so a recycled row never keeps the previous row's color:
            // black10 when the right value exists, gray_666 for the placeholder.
            if ((item[1].value?.length ?: 0) > 0) {
                binding.valueText.setTextColor(ContextCompat.getColor(context, R.color.black10))
            }else{
                binding.valueText.setTextColor(ContextCompat.getColor(context, R.color.gray_666))
            }
            binding.executePendingBindings()
        }
    }
}
