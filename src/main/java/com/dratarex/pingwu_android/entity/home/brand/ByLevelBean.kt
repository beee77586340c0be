/*
 * One serializable page of ProduLevel items; the paging counts are Strings, so parse before
 * arithmetic.
 */
package com.dratarex.pingwu_android.entity.home.brand

import java.io.Serializable

data class ByLevelBean(
    val currentPage: String,
    val list: List<ProduLevel>,
    val pageSize: String,
    val total: String,
    val totalPage: String
):Serializable
