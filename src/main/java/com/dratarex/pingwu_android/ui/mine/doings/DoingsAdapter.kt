/*
 * Binds each ActivityListBean into an item_doings row and mixes in LoadMoreModule, which
 * DoingsActivity uses for paging. convert fills the activity time, name and image, then picks the
 * status label from item.status. Status 0 and status 2 each get their own text, with 0 on the
 * theme shape and 2 on the gray shape. Every other status, including unexpected values, falls to
 * the theme-styled details label.
 */
package com.dratarex.pingwu_android.ui.mine.doings

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemDoingsBinding
import com.dratarex.pingwu_android.entity.common.ActivityListBean
import com.dratarex.pingwu_android.ext.loadHsImg1

class DoingsAdapter :
    BaseQuickAdapter<ActivityListBean, BaseDataBindingHolder<ItemDoingsBinding>>(R.layout.item_doings),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemDoingsBinding>, item: ActivityListBean) {
        holder.dataBinding?.run {
            subtitleText.text = "活动时间：${item.activityTime}"
            // timeText shows the item's name, while the time goes into subtitleText.
            timeText.text =item.name
            icon.loadHsImg1(item.originalUrl)
            when (item.status) {
                0 -> {
                    titleText.run {
                        text = "未开始"
                        setBackgroundResource(R.drawable.shape_rectangle_theme10)
                    }
                }

                2 -> {
                    titleText.run {
                        text = "已结束>"
                        setBackgroundResource(R.drawable.shape_rectangle_gray10)
                    }
                }

                else -> {
                    titleText.run {
                        text = "查看详情>"
                        setBackgroundResource(R.drawable.shape_rectangle_theme10)
                    }
                }
            }
            // Applies the binding immediately so a recycled row is complete before it is drawn.
            executePendingBindings()
        }
    }

}
