/*
 * Binds FansGzBean rows into the follow_user_item layout for a paged list: the name, a brief with
 * a fallback line when it is empty, an avatar through loadUserImg, and an action button whose
 * label, background and text colour depend on item.fans. LoadMoreModule gives the adapter the
 * load-more footer that a hosting screen drives.
 */
package com.dratarex.pingwu_android.ui.mine.fans.fg

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.FollowUserItemBinding
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import com.dratarex.pingwu_android.ext.loadUserImg

class FansUseAdapter : BaseQuickAdapter<FansGzBean, BaseDataBindingHolder<FollowUserItemBinding>>(R.layout.follow_user_item),LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<FollowUserItemBinding>, item: FansGzBean) {
        // Returns without binding when the holder has no data binding, so the row's views stay as
        // they were.
        val binding = holder.dataBinding ?: return
        binding.run {
            nameText.text = item.name
            subtitleText.text = item.brief.ifEmpty { "暂时还没有简介" }
            avatar.loadUserImg(item.headUrl)
            // Values 1 and 3 share the filled background with colorTwo, and 2 and 4 share the
            // outlined background with colorFour; only the label differs. Any other value matches
            // no branch, so a recycled view keeps the button state from the item it showed before.
            item.fans.let {
                when (it) {
                    1 -> {
                        actionText.text = "关注"
                        actionText.background = ContextCompat.getDrawable(actionText.context, R.drawable.btn_blue_fill_bg)
                        actionText.setTextColor(ContextCompat.getColor(actionText.context, R.color.colorTwo))
                    }

                    2 -> {
                        actionText.text = "已关注"
                        actionText.background = ContextCompat.getDrawable(actionText.context, R.drawable.btn_blue_empty_bg)
                        actionText.setTextColor(ContextCompat.getColor(actionText.context, R.color.colorFour))
                    }

                    3 -> {
                        actionText.text = "回关"
                        actionText.background = ContextCompat.getDrawable(actionText.context, R.drawable.btn_blue_fill_bg)
                        actionText.setTextColor(ContextCompat.getColor(actionText.context, R.color.colorTwo))
                    }

                    4 -> {
                        actionText.text = "互相关注"
                        actionText.background = ContextCompat.getDrawable(actionText.context, R.drawable.btn_blue_empty_bg)
                        actionText.setTextColor(ContextCompat.getColor(actionText.context, R.color.colorFour))
                    }
                }
            }
        }
    }

}
