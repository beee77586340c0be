/*
 * Binds each home product to a data-bound list row. The row shows the image, a star rating from
 * the score, the score formatted by Util.getHeatNum, and a description line that is hidden when it
 * is empty. Tapping the row opens ProductDetailsActivity with the product id.
 */
package com.dratarex.pingwu_android.ui.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ListHomeProductBinding
import com.dratarex.pingwu_android.entity.home.HomeProductBean
import com.dratarex.pingwu_android.ext.loadWhiteImg
import com.dratarex.pingwu_android.ui.home.details.ProductDetailsActivity
import com.dratarex.pingwu_android.util.Util

class HomeProductAdapter :
    BaseQuickAdapter<HomeProductBean, BaseDataBindingHolder<ListHomeProductBinding>>(R.layout.list_home_product),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ListHomeProductBinding>,
        item: HomeProductBean
    ) {
        holder.dataBinding?.run {
            setProduct(item)
            productImageView.loadWhiteImg(item.imageUrl)
            ratingBar.setStarRating(item.score.toFloat())
            priceView.text = Util.getHeatNum(item.score)
            descriptionView.visibility =
                if (item.description.isEmpty()) View.GONE else View.VISIBLE
            // Flushes the bindings now so a recycled row shows this item's values in this pass
            // rather than the previous item's.
            executePendingBindings()
            layoutContainer.setOnClickListener{ ProductDetailsActivity.launch(context,item.id) }
        }
    }
}
