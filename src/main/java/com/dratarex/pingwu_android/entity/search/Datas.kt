/*
 * Carries one page of BehaviorBean entries together with its paging figures.
 */
package com.dratarex.pingwu_android.entity.search

import android.os.Parcelable
import com.dratarex.pingwu_android.entity.mine.BehaviorBean
import kotlinx.parcelize.Parcelize

/**
 * The paging counts are kept as strings, so any arithmetic on them needs parsing first.
 */
@Parcelize
data class Datas(
    val currentPage: String,
    val list: List<BehaviorBean>,
    val pageSize: String,
    val total: String,
    val totalPage: String
) : Parcelable
