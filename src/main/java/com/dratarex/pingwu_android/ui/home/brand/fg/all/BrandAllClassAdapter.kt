/*
 * Binds each BrandLevelBean to a row showing its name and styles the row from its ischeck flag.
 * Checked rows show the divider with bold text in the highlight color. Unchecked rows hide the
 * divider and use normal text in the plain color.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.all

import android.graphics.Typeface
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.BrandAllProItemBinding
import com.dratarex.pingwu_android.entity.home.brand.BrandLevelBean

class BrandAllClassAdapter : BaseQuickAdapter<BrandLevelBean, BaseDataBindingHolder<BrandAllProItemBinding>>(R.layout.brand_all_pro_item) {

    override fun convert(holder: BaseDataBindingHolder<BrandAllProItemBinding>, item: BrandLevelBean) {
        holder.dataBinding?.run {
                titleText.text =item.name
            // Both branches set the divider, color and typeface, so a reused holder never keeps
            // the previous row's styling.
            if (item.ischeck){
                divider.isVisible = true
                titleText.setTextColor(context.getColor(R.color.home_bar_text_color))
                titleText.typeface= Typeface.defaultFromStyle(Typeface.BOLD)
            }else{
                divider.isVisible = false
                titleText.setTextColor(context.getColor(R.color.c_333333))
                titleText.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            // This applies the pending binding changes at once, so the row is up to date before it
            // is drawn.
            executePendingBindings()
        }
    }
}
