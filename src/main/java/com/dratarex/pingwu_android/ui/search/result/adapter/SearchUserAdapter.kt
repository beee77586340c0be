/*
 * Binds a ProductReviewBean into a user search row showing the avatar, nickname, account line, fan
 * count and a follow button, plus a first-rank badge on the top row. The follow button's text,
 * colour, background and visibility are all chosen from user.fans. The private getTvColoer helper
 * turns a colour resource into the ColorStateList used for the button text.
 */
package com.dratarex.pingwu_android.ui.search.result.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import com.garlator.lib_base.ext.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ItemSearchUserBinding
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import de.hdodenhof.circleimageview.CircleImageView

class SearchUserAdapter(layoutResId: Int = R.layout.item_search_user) :
    BaseQuickAdapter<ProductReviewBean, BaseDataBindingHolder<ItemSearchUserBinding>>(R.layout.item_search_user), LoadMoreModule {
    /**
     * SetTextI18n is suppressed because the account and fans lines are built with string templates
     * passed to setText.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemSearchUserBinding>, item: ProductReviewBean) {

        val binding = holder.dataBinding

        binding?.let {
            //判断是否是排名第一的
            val layoutPosition = holder.layoutPosition
            if (layoutPosition == 0) {
                binding.ivRankFirst.visibility = View.VISIBLE
            } else {
                binding.ivRankFirst.visibility = View.GONE
            }

            //用户头像
            val isNoUIcon = item.user.headUrl == ""
            val iconCir: CircleImageView = binding.civUser
            if (isNoUIcon) {
                iconCir.load(R.drawable.user_moren,false)
            } else {
                iconCir.load(item.user.headUrl,false)
            }
            //昵称
            binding.tvNickname.text = item.user.name
            //评物号
            binding.tvAccount.text = "评物号：${item.user.account}"
            //粉丝
            binding.tvFans.text = "粉丝：${item.user.fansNum}"

            val isState = item.user.fans
            // fans cases: 1 shows 关注 in red on the in background, 2 shows 已关注 in the dark colour
            // on the under background, and any other value, such as 0, hides the button.
            when (isState) {
                1 -> {
                    binding.tvFollow.visibility = View.VISIBLE
                    binding.tvFollow.text = "关注"
                    binding.tvFollow.setTextColor(getTvColoer(R.color.color_F20808))
                    binding.tvFollow.setBackgroundResource(R.drawable.app_follow_in_bg)
                }
                2 -> {
                    binding.tvFollow.text = "已关注"
                    binding.tvFollow.setTextColor(getTvColoer(R.color.color_2A2A2L))
                    binding.tvFollow.setBackgroundResource(R.drawable.app_follow_under_bg)
                    binding.tvFollow.visibility = View.VISIBLE
                }
                else -> {
                    binding.tvFollow.visibility = View.GONE
                }
            }
        }

    }


    /**
     * Looks up the colour resource id through the context's resources and returns it as a
     * ColorStateList, which setTextColor accepts.
     */
    private fun getTvColoer(colors: Int): ColorStateList {
        val clrState = context.resources.getColorStateList(colors)
        return clrState
    }

}
