/*
 * Renders each ProductReviewBean as a list_item_network_evaluation row, showing the reviewer's
 * avatar, name and formatted publish time from the nested user object, plus the review text, and
 * spaces rows apart with bottom padding.
 */
package com.dratarex.pingwu_android.ui.home.details

import com.garlator.lib_base.utils.DateUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListItemNetworkEvaluationBinding
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.util.DensityUtil

class NetworkEvaluationAdapter : BaseQuickAdapter<ProductReviewBean, BaseDataBindingHolder<ListItemNetworkEvaluationBinding>>(R.layout.list_item_network_evaluation) {
    override fun convert(
        holder: BaseDataBindingHolder<ListItemNetworkEvaluationBinding>,
        item: ProductReviewBean
    ) {
        holder.dataBinding?.apply {
            civUser.loadUserImg(item.user.headUrl)
            tvUser.text = item.user.name
            tvDate.text = DateUtil.convert(item.user.publishTime)
            tvContent.text = item.content

            // The last item gets no bottom spacing
            if (holder.layoutPosition == itemCount - 1) {
                layout.setPadding(0, 0,0, 0)
            }else {
                // Every other row gets 16dp of bottom padding converted to pixels; padding is set
                // in both branches because RecyclerView reuses holders, and a reused holder can
                // move between last and non-last positions.
                layout.setPadding(0, 0,0, DensityUtil.dp2Px(16))
            }

            executePendingBindings()
        }
    }
}
