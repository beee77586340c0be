/*
 * Fills one ask_item_lay row per CommentBean with the author's avatar and name, the formatted
 * creation time, the text, and the like and reply counts, then styles the like count by the item's
 * userLike flag; LoadMoreModule lets the list page in more rows.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import androidx.core.content.ContextCompat
import com.garlator.lib_base.utils.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.AskItemLayBinding
import com.dratarex.pingwu_android.entity.common.CommentBean
import com.dratarex.pingwu_android.ext.loadUserImg

class AskAdapter() :
    BaseQuickAdapter<CommentBean, BaseDataBindingHolder<AskItemLayBinding>>(R.layout.ask_item_lay),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<AskItemLayBinding>, item: CommentBean) {
        holder.dataBinding?.apply {
            civUser.loadUserImg(item.user.headUrl)
            textView30.text = item.user.name

            textView31.text = DateUtil.convert(item.createTime)
            textView32.text = item.content
            this.tvZn.text = item.likeNum
            tvAsk.text = item.replyNum
            // setCompoundDrawables draws nothing until a drawable's bounds are set, so each icon
            // is sized to its minimum width and height first.
            val image = tvZn.context.resources.getDrawable(R.drawable.ic_ask_like_default,null)
            image.setBounds(0, 0, image.minimumWidth, image.minimumHeight)
            val image2 = tvZn.context.resources.getDrawable(R.drawable.ic_ask_like_choose,null)
            image2.setBounds(0, 0, image2.minimumWidth, image2.minimumHeight)
            // Icon and colour are set in both branches so a recycled row never keeps the previous
            // item's like state.
            tvZn.setCompoundDrawables(if (item.userLike) image2 else image,null,null,null)
            tvZn.setTextColor(
                ContextCompat.getColor(
                    tvZn.context,
                    if (item.userLike) R.color.theme_back else R.color.gray_666
                )
            )
            // This applies the binding changes now instead of on the next frame, so the row is
            // complete before it is shown.
            executePendingBindings()
        }
    }
}
