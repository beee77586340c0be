/*
 * Binds portrait cards from PortraitBean, each with an optional logo, a name, a score and a
 * review, and a placeholder for each empty value. Each card is sized to 70% of the screen width.
 * Its start and end margins depend on whether it is first, last or in between: the outer edges get
 * 12dp and neighbouring cards sit 8dp apart.
 */
package com.dratarex.pingwu_android.ui.home.details

import android.annotation.SuppressLint
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlator.lib_base.utils.ScreenUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemSpuPortraitsBinding
import com.dratarex.pingwu_android.entity.home.PortraitBean
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.util.DensityUtil

class SpuPortraitsAdapter() :
    BaseQuickAdapter<PortraitBean, BaseDataBindingHolder<ListItemSpuPortraitsBinding>>(R.layout.list_item_spu_portraits) {

    @SuppressLint("ResourceAsColor")
    override fun convert(holder: BaseDataBindingHolder<ListItemSpuPortraitsBinding>, item: PortraitBean) {
        holder.dataBinding?.run {
            // An empty logoUrl hides the icon with GONE, so it takes no space; otherwise the image
            // is loaded.
            if (item.logoUrl == "") {
                iv.visibility = GONE
            } else {
                iv.visibility = VISIBLE
                iv.loadHsImg(item.logoUrl)
            }
            tvKey.text = item.portraitName
            // Only the exact string "0" shows as "--"; "0.0" would show as it is.
            tvValue.text = if (item.score == "0") "--" else item.score
            // An empty review shows placeholder text in the light color_f6f6f6, and a real review
            // in color_1A1A1A.
            tvContent.text = if (item.review == "") "暂无评价" else item.review
            tvContent.setTextColor(
                ContextCompat.getColor(
                    tvContent.context,
                    if (item.review == "") R.color.color_f6f6f6 else R.color.color_1A1A1A
                )
            )

            // First card: 12dp start, 8dp end. Last card: 0 start, 12dp end. Others: 0 start, 8dp
            // end. With a single item only the first branch runs, so its end margin is 8dp.
            if (holder.layoutPosition == 0) {
                // The cast requires rootLayout to be the item's root view inside a RecyclerView.
                val params = rootLayout.layoutParams as RecyclerView.LayoutParams
                params.marginStart = DensityUtil.dp2Px(12)
                params.marginEnd = DensityUtil.dp2Px(8)
                rootLayout.layoutParams = params
            } else if (holder.layoutPosition == itemCount - 1) {
                val params = rootLayout.layoutParams as RecyclerView.LayoutParams
                params.marginEnd = DensityUtil.dp2Px(12)
                params.marginStart = DensityUtil.dp2Px(0)
                rootLayout.layoutParams = params
            } else {
                val params = rootLayout.layoutParams as RecyclerView.LayoutParams
                params.marginStart = DensityUtil.dp2Px(0)
                params.marginEnd = DensityUtil.dp2Px(8)
                rootLayout.layoutParams = params
            }

            // Each item takes 70% of the screen width
            val params = rootLayout.layoutParams
            // On a screen 1080px wide this gives 756px.
            params.width = (ScreenUtil.getScreenWidth(context) * 0.7).toInt()
            rootLayout.layoutParams = params

            executePendingBindings()
        }
    }
}
