/*
 * Serializable id, logo URL and name, nested inside ProductPriceBean.
 */
package com.dratarex.pingwu_android.entity.home.trend

import java.io.Serializable

data class ThirdSource(
    val id: String,
    val logoUrl: String,
    val name: String
) : Serializable
