/*
 * Binds a ProductReviewBean into a product search row showing the image, a star rating and heat
 * value both derived from the product score, the name, and a description that collapses when
 * empty. Taps anywhere on the row go to a DispatchingClickListener built from this adapter, the
 * item and the value 12. The companion's static launchProductDetails opens ProductDetailsActivity
 * for a bean's id using the adapter's context.
 */
package com.dratarex.pingwu_android.ui.search.result.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListSearchProductBinding
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.ext.loadWhiteImg
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.ui.mine.center.DispatchingClickListener
import com.dratarex.pingwu_android.util.Util

class SearchProutAdapter : BaseQuickAdapter<ProductReviewBean, BaseDataBindingHolder<ListSearchProductBinding>>(R.layout.list_search_product), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ListSearchProductBinding>, item: ProductReviewBean) {
        val binding = holder.dataBinding
        binding?.let {
            binding.ivProject.run { loadWhiteImg(item.product.imageUrl) }
            binding.ratingStar.run { setStarRating(item.product.score.toFloat()) }
            binding.tvHeat.run { text = Util.getHeatNum(item.product.score) }
            // executePendingBindings applies the layout's pending data-binding expressions right
            // away, inside this bind pass, instead of on the next frame.
            binding.executePendingBindings()
            binding.tvProductName.run { text = item.product.name }
            binding.tvDescription.run {
                text = item.product.description
                // The text is assigned first, and then an empty description hides the view while
                // any other value shows it again on recycled holders.
                if (item.product.description.isEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                }
            }

            binding.itemLayout.run {
                setOnClickListener(
                    DispatchingClickListener(
                        this@SearchProutAdapter,
                        item,
                        12
                    )
                )
            }
        }
    }

    companion object {

        @JvmStatic
        fun launchProductDetails(adapter: SearchProutAdapter, bean: ProductReviewBean, view: View) {
            ProductDetailsActivity.launch(adapter.context, bean.id)
        }
    }

}
