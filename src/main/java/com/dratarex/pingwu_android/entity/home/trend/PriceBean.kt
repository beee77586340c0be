/*
 * One price-trend point: a month label with its amount, default 0.0.
 */
package com.dratarex.pingwu_android.entity.home.trend

data class PriceBean(
	var month: String,
	var money: Double? = 0.0
)
