package com.dratarex.pingwu_android.data.bean

/** A user's coin total and rank, as the integral rank list shows them. */
data class CoinInfo(
    val username: String?,
    val rank: String?,
    val coinCount: Int
)
