/*
 * Binds each of the user's questions to a list row: the question text and, when a product is
 * attached, its image, name and description. As in the answers list, only the row at layout
 * position 0 gets a 12 dp top margin. The load-more module lets the list be paged.
 */
package com.dratarex.pingwu_android.ui.home.ask.questions_answers

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemQuestionsBinding
import com.dratarex.pingwu_android.entity.home.ask.MeAskBean
import com.dratarex.pingwu_android.ext.loadHsImg
import com.dratarex.pingwu_android.util.DensityUtil

class QuestionsAdapter :
    BaseQuickAdapter<MeAskBean, BaseDataBindingHolder<ListItemQuestionsBinding>>(R.layout.list_item_questions),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ListItemQuestionsBinding>,
        item: MeAskBean
    ) {
        holder.dataBinding?.run {
            //问题
            tvTitle.text = item.content

            //产品数据
            val product = item.product
            // The views are cleared first, so a null product, image, description or name leaves
            // that view empty.
            imLogo.setImageDrawable(null)
            tvLogoContent.text = ""
            tvLogoTitle.text = ""
            // Each product field is filled only when present, so a product with a name but no
            // imageUrl shows the name beside an empty image.
            product?.run {
                imageUrl?.let {
                    imLogo.loadHsImg(it)
                }
                description?.let {
                    tvLogoContent.text = it
                }
                name?.let {
                    tvLogoTitle.text = it
                }
            }
            //当前是第一个显示margin
            val params = layout.layoutParams as RecyclerView.LayoutParams
            // The margin is set for every position, so a recycled row bound further down drops
            // back to 0.
            params.topMargin = if (holder.layoutPosition == 0) {
                DensityUtil.dp2Px(12)
            } else {
                0
            }
            layout.layoutParams = params
        }
    }
}
