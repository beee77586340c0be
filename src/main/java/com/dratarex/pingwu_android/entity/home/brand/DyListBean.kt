/*
 * Same page shape as ByLevelBean but listing DyZxunBean; every paging field is a String.
 */
package com.dratarex.pingwu_android.entity.home.brand

import java.io.Serializable

data class DyListBean(
    val currentPage: String,
    val list: List<DyZxunBean>,
    val pageSize: String,
    val total: String,
    val totalPage: String
):Serializable
