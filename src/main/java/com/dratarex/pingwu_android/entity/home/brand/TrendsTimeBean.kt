/*
 * Pairs a time label with a checked flag that can change.
 */
package com.dratarex.pingwu_android.entity.home.brand

import java.io.Serializable

/**
 * isCheck defaults to false; only isCheck can be reassigned.
 */
data class TrendsTimeBean(
    val times: String,
    var isCheck: Boolean = false,
) : Serializable
