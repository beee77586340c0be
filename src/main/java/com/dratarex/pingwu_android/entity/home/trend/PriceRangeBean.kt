/*
 * Gson-mapped price data for a trend chart: the min and max prices, the points for each month, a
 * name-to-value range map, and the priceX and priceY objects.
 */
package com.dratarex.pingwu_android.entity.home.trend

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a no-argument constructor exists and missing JSON keys leave empty
 * collections or 0.0.
 */
data class PriceRangeBean(
	@SerializedName("maxPrice")
	var maxPrice: Double? = 0.0,

	@SerializedName("minPrice")
	var minPrice: Double? = 0.0,

	/**
	 * 各价格点的数值集合
	 */
	@SerializedName("priceList")
	var priceList: ArrayList<PriceBean> = ArrayList(),

	@SerializedName("priceRange")
	var priceRange: HashMap<String, Float> = HashMap(),

	@SerializedName("priceX")
	var priceX: PriceXBean = PriceXBean(),

	@SerializedName("priceY")
	var priceY: PriceYBean = PriceYBean()
)
