/*
 * Binds each answer to a list row: the question text, the answerer's avatar and the answer text.
 * Only the row at layout position 0 gets a 12 dp top margin. The load-more module lets the
 * fragment page through answers.
 */
package com.dratarex.pingwu_android.ui.home.ask.questions_answers

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemAnswersBinding
import com.dratarex.pingwu_android.entity.home.ask.MeAskComBean
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.util.DensityUtil

class AnswersAdapter :
    BaseQuickAdapter<MeAskComBean, BaseDataBindingHolder<ListItemAnswersBinding>>(R.layout.list_item_answers),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ListItemAnswersBinding>, item: MeAskComBean) {
        holder.dataBinding?.run {

            executePendingBindings()
            //问题
            secondText.text = item.ask.content
            avatar.loadUserImg(item.user.headUrl)
            firstText.text = item.content

            //当前是第一个显示margin
            val params = layout.layoutParams as RecyclerView.LayoutParams
            // Every other position is set back to 0 because rows are recycled, so a row first
            // bound at position 0 doesn't keep its 12 dp margin further down.
            params.topMargin = if (holder.layoutPosition == 0) {
                DensityUtil.dp2Px(12)
            } else {
                0
            }
            layout.layoutParams = params
        }
    }
}
