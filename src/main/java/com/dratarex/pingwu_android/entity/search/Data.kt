/*
 * One page of product reviews plus String paging counters; Parcelize also writes each
 * ProductReviewBean in the list.
 */
package com.dratarex.pingwu_android.entity.search

import android.os.Parcelable
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class Data(
    val currentPage: String,
    val list: List<ProductReviewBean>,
    val pageSize: String,
    val total: String,
    val totalPage: String
) : Parcelable
