/*
 * Binds one spec row per SpuParamDataBean, showing the spec name and its value with a placeholder
 * for empty values. The row at layout position 0 also gets wider side margins on the value,
 * converted from dp to pixels.
 */
package com.dratarex.pingwu_android.ui.home.details

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemSpuParameBinding
import com.dratarex.pingwu_android.entity.home.SpuParamDataBean
import com.dratarex.pingwu_android.util.DensityUtil

class SpuParamAdapter() : BaseQuickAdapter<SpuParamDataBean,BaseDataBindingHolder<ListItemSpuParameBinding>>(R.layout.list_item_spu_parame) {
    override fun convert(holder: BaseDataBindingHolder<ListItemSpuParameBinding>, item: SpuParamDataBean) {
        holder.dataBinding?.run {
            titleView.text = item.specName
            // Only an exactly empty specValue becomes "--"; a value of spaces is shown as it is.
            valueView.text = if (item.specValue == "") "--" else item.specValue

            // Only the first row gets 10dp side margins on the value. The cast needs valueView's parent
            // to be a LinearLayout, or it throws.
            if( holder.layoutPosition == 0){
                val params:LinearLayout.LayoutParams = valueView.layoutParams as LinearLayout.LayoutParams
                params.leftMargin = DensityUtil.dp2Px(10)
                params.rightMargin = DensityUtil.dp2Px(10)
                // Assigning the params back makes the view lay itself out again with the new
                // margins.
                valueView.layoutParams = params
            }
            // Applies the bindings now instead of on the next frame, so the row is measured with
            // its new text.
            executePendingBindings()
        }
    }
}
