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
        // A recycled holder without a data binding is skipped and left unbound.
        val binding = holder.dataBinding ?: return
        binding.run {
            subtitleText.text = item.name
            // An empty brief shows a placeholder line, so the row never renders blank.
            actionText.text = item.brief.ifEmpty { "暂时还没有简介" }
            avatar.loadUserImg(item.headUrl)
            // The fans code picks the button's label, background and text colour together. Codes 1
            // and 3 use the filled style and 2 and 4 the outlined one. Any other value changes
            // nothing, so the recycled view keeps its previous button state.
            item.fans.let {
                when (it) {
                    1 -> {
                        nameText.text = "关注"
                        nameText.background = ContextCompat.getDrawable(nameText.context, R.drawable.btn_blue_fill_bg)
                        nameText.setTextColor(ContextCompat.getColor(nameText.context, R.color.colorTwo))
                    }

                    2 -> {
                        nameText.text = "已关注"
                        nameText.background = ContextCompat.getDrawable(nameText.context, R.drawable.btn_blue_empty_bg)
                        nameText.setTextColor(ContextCompat.getColor(nameText.context, R.color.colorFour))
                    }

                    3 -> {
                        nameText.text = "回关"
                        nameText.background = ContextCompat.getDrawable(nameText.context, R.drawable.btn_blue_fill_bg)
                        nameText.setTextColor(ContextCompat.getColor(nameText.context, R.color.colorTwo))
                    }

                    4 -> {
                        nameText.text = "互相关注"
                        nameText.background = ContextCompat.getDrawable(nameText.context, R.drawable.btn_blue_empty_bg)
                        nameText.setTextColor(ContextCompat.getColor(nameText.context, R.color.colorFour))
                    }
                }
            }
        }
    }

}
