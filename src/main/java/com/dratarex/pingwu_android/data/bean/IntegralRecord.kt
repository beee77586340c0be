package com.dratarex.pingwu_android.data.bean

/** One coin change: the amount and when it happened (epoch millis). */
data class IntegralRecord(
    val coinCount: Int,
    val date: Long
)
