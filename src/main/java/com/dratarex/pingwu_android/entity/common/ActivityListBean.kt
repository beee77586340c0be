package com.dratarex.pingwu_android.entity.common

/**
 * One row of the activities list. status: 0 not started, 1 running, 2 ended; a tap opens jumpUrl.
 */
data class ActivityListBean(
    val name: String,
    val activityTime: String,
    val originalUrl: String,
    val jumpUrl: String,
    val status: Int
)
