/*
 * Binds each FansGzBean in a paged user list to one follow_user_item row, showing the name, brief
 * and avatar, and styling an action label from the bean's fans code. The LoadMoreModule mixin
 * gives the list the BaseQuickAdapter library's load-more handling. The adapter calls convert for
 * every row it shows. Rows are reused, so every field is set again on each bind.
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

class FollowUseAdapter: BaseQuickAdapter<FansGzBean, BaseDataBindingHolder<FollowUserItemBinding>>(R.layout.follow_user_item),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<FollowUserItemBinding>, item: FansGzBean) {
        // dataBinding can be null, and in that case nothing in the row is updated.
        val bind = holder.dataBinding
        bind?.let {
            it.nameText.apply {
                text = item.name
            }
            it.subtitleText.apply {
                // An empty brief is replaced by a fixed placeholder string, so the subtitle never
                // shows blank.
                text = if (item.brief.isEmpty()) "暂时还没有简介" else item.brief
            }
            it.avatar.loadUserImg(item.headUrl)
            // Follow state: 1 follow, 2 followed, 3 follow back, 4 mutual
            item.fans.let { t->
                when(t){
                    1-> {
                        it.actionText.apply {
                            text = "关注"
                            background  = ContextCompat.getDrawable(context,
                                R.drawable.bg_guanzhu)
                            setTextColor(ContextCompat.getColor(context,R.color.white))
                        }
                    }
                    2-> {
                        it.actionText.apply {
                            text = "已关注"
                            background  = ContextCompat.getDrawable(context,
                                R.drawable.bg_ll_blue)
                            setTextColor(ContextCompat.getColor(context,R.color.blue1))
                        }
                    }
                    3-> {
                        it.actionText.apply {
                            text = "回关"
                            background  = ContextCompat.getDrawable(context,
                                R.drawable.bg_guanzhu)
                            setTextColor(ContextCompat.getColor(context,R.color.white))
                        }
                    }
                    4-> {
                        it.actionText.apply {
                            text = "互相关注"
                            background  = ContextCompat.getDrawable(context,
                                R.drawable.bg_ll_blue)
                            setTextColor(ContextCompat.getColor(context,R.color.blue1))
                        }
                    }
                }

            }

        }
    }
}
