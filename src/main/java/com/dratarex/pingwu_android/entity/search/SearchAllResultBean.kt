/*
 * Bundles brand and classification lists with one paged Datas result for a combined search.
 */
package com.dratarex.pingwu_android.entity.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchAllResultBean(
    val brand: List<Brand>,
    val classification: List<Classification>,
    val data: Datas
) : Parcelable
