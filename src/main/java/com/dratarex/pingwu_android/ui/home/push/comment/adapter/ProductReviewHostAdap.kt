/*
 * Shows hot review entries, each with its name, image and a review count label. The label is built
 * by formatNumberInTenThousandUnit before being set on the row.
 */
package com.dratarex.pingwu_android.ui.home.push.comment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.databinding.ProductReviewHostItemBinding
import com.dratarex.pingwu_android.entity.home.ProductReviewHotBean
import com.dratarex.pingwu_android.ext.loadHsImg1

class ProductReviewHostAdap
    : BaseQuickAdapter<ProductReviewHotBean, BaseDataBindingHolder<ProductReviewHostItemBinding>>(R.layout.product_review_host_item) {

    override fun convert(holder: BaseDataBindingHolder<ProductReviewHostItemBinding>, item: ProductReviewHotBean) {
        val binding = holder.dataBinding
        binding?.let {
            val content = item.name
            val tvTitle = it.reviewTitle
            tvTitle.setText(content)
            val number: Double = item.reviewNum.toDouble()
            val reviewNum = formatNumberInTenThousandUnit(number)
            val tvReviewDate = it.reviewDate
            tvReviewDate.setText(reviewNum)
            val imageUrl = item.imageUrl
            val iv = it.reviewImage
            iv.loadHsImg1(imageUrl)
            it.executePendingBindings()
        }
    }

    // Counts above 10000 are divided by 10000 and printed with one decimal plus "万": 12345 becomes
    // "1.2万个评价". A count of exactly 10000 or less is truncated to an integer, so 10000 stays
    // "10000个评价".
    private fun formatNumberInTenThousandUnit(number: Double): String {
        if (number > 10000) {
            val numberInTenThousandUnit = number / 10000.0
            // String.format uses the device's default locale, so the decimal separator can differ
            // by locale.
            val formattedNumber = String.format("%.1f万", numberInTenThousandUnit)
            return formattedNumber+ "个评价"
        } else {
            // 如果数字不大于一万，返回取整后的数字加上“个评价”
            return "${number.toInt()}个评价"
        }
    }
}
