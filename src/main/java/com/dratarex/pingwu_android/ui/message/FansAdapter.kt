/*
 * Binds each follower entry to a row that shows the name, a short bio and the avatar. The row also
 * has a follow button whose text and style come from the entry's fans status. Implementing
 * LoadMoreModule gives the adapter a load-more footer for paged lists.
 */
package com.dratarex.pingwu_android.ui.message

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemConversationRecommendFanBinding
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import com.dratarex.pingwu_android.ext.loadUserImg

class FansAdapter :
    BaseQuickAdapter<FansGzBean, BaseDataBindingHolder<ItemConversationRecommendFanBinding>>(R.layout.item_conversation_recommend_fan),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemConversationRecommendFanBinding>,
        item: FansGzBean
    ) {
        // dataBinding may be null, and then nothing on the row is bound.
        holder.dataBinding?.apply {
            thirdText.text = item.name
            // An empty brief is shown as a placeholder line saying there is no bio yet.
            secondText.text = item.brief.ifEmpty { "暂时还没有简介" }
            avatar.loadUserImg(item.headUrl)
            // 1 shows Follow and 3 shows Follow back, both in the unfollowed style (shape_no_gz_bg
            // with theme_color_4). 2 shows Following and 4 shows Mutual follow, both in the
            // followed style (shape_has_gz_bg with textColorSecondary).
            when (item.fans) {
                1 -> {
                    firstText.text = "关注"
                    firstText.background =
                        ContextCompat.getDrawable(firstText.context, R.drawable.shape_no_gz_bg)
                    firstText.setTextColor(
                        ContextCompat.getColor(
                            firstText.context, R.color.theme_color_4
                        )
                    )
                }

                2 -> {
                    firstText.text = "已关注"
                    firstText.background =
                        ContextCompat.getDrawable(firstText.context, R.drawable.shape_has_gz_bg)
                    firstText.setTextColor(
                        ContextCompat.getColor(
                            firstText.context, R.color.textColorSecondary
                        )
                    )
                }

                3 -> {
                    firstText.text = "回关"
                    firstText.background =
                        ContextCompat.getDrawable(firstText.context, R.drawable.shape_no_gz_bg)
                    firstText.setTextColor(
                        ContextCompat.getColor(
                            firstText.context, R.color.theme_color_4
                        )
                    )
                }

                4 -> {
                    firstText.text = "互相关注"
                    firstText.background =
                        ContextCompat.getDrawable(firstText.context, R.drawable.shape_has_gz_bg)
                    firstText.setTextColor(
                        ContextCompat.getColor(
                            firstText.context, R.color.textColorSecondary
                        )
                    )
                }
            }
        }
    }
}
