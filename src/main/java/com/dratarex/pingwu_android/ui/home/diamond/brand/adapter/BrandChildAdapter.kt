/*
 * Renders one cell of the nested brand grid in one of two styles. The style is chosen by comparing
 * the item's name with the label string that BranListAdapter appends. A cell with that name gets a
 * small grey label and a 30dp arrow icon, and tapping it opens MoreBrandAty for the item's
 * firstName. Any other cell gets a bold label and its logo at 82dp, and tapping it opens
 * BrandInfoAty with the brand id.
 */
package com.dratarex.pingwu_android.ui.home.diamond.brand.adapter

import android.graphics.Typeface
import android.view.View

import com.garlator.lib_base.utils.ScreenUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemBrandChildLyBinding
import com.dratarex.pingwu_android.entity.home.Brand
import com.dratarex.pingwu_android.ext.loadHsImg1
import com.dratarex.pingwu_android.ui.home.brand.BrandInfoAty
import com.dratarex.pingwu_android.ui.home.diamond.brand.MoreBrandAty

class BrandChildAdapter :
    BaseQuickAdapter<Brand, BaseDataBindingHolder<ItemBrandChildLyBinding>>(R.layout.item_brand_child_ly) {

    companion object {
        @JvmStatic
        fun onBrandClick(brand: Brand, flag: BrandChildAdapter, view: View) {
            // Routing depends on the name string alone; neither id nor firstName is checked.
            if (brand.name == "查看更多") {
                MoreBrandAty.launch(flag.context, brand.firstName)
            } else {
                BrandInfoAty.launch(flag.context, brand.id)
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemBrandChildLyBinding>, item: Brand) {
        holder.dataBinding?.run {
            val findBrand = item.name == "查看更多"

            // Both branches set colour, text size, typeface and image size because holders are
            // recycled. Without this, a holder that last showed the label entry would keep its
            // small grey style and 30dp image.
            if (findBrand) {
                textView.setTextColor(context.getColor(R.color.pingWuTextColor999))
                textView.textSize = 12f
                val parms = imageView.layoutParams
                textView.setTypeface(null, Typeface.NORMAL)
                parms.width = ScreenUtil.dp2px(context, 30f)
                parms.height = ScreenUtil.dp2px(context, 30f)
                imageView.layoutParams = parms
                imageView.setImageResource(R.drawable.arrow_list)
            } else {
                textView.setTextColor(context.getColor(R.color.pingWuTextColor000))
                textView.textSize = 14f
                val parms = imageView.layoutParams
                textView.setTypeface(null, Typeface.BOLD)
                parms.width = ScreenUtil.dp2px(context, 82f)
                parms.height = ScreenUtil.dp2px(context, 82f)
                imageView.layoutParams = parms
                imageView.loadHsImg1(item.logoUrl)
            }
            textView.text = item.name
            // The listener is replaced on every bind so it always refers to the item currently
            // shown.
            root.setOnClickListener { view -> onBrandClick(item, this@BrandChildAdapter, view) }
            executePendingBindings()
        }

    }

}
