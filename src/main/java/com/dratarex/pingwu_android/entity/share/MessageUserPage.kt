/*
 * Holds one page of ShareUserInfo entries together with its paging counters, all of which are
 * stored as strings rather than numbers.
 */
package com.dratarex.pingwu_android.entity.share

import java.io.Serializable

data class MessageUserPage(
    val currentPage: String,
    val list: List<ShareUserInfo>,
    val pageSize: String,
    val total: String,
    val totalPage: String
):Serializable
