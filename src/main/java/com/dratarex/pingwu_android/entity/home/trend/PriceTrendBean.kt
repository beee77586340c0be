/*
 * Top-level Gson model for a product price trend response, bundling the price range, product info,
 * trend entries, SKU data and a tip.
 */
package com.dratarex.pingwu_android.entity.home.trend

import com.google.gson.annotations.SerializedName
import com.dratarex.pingwu_android.entity.home.ProductSkuBean

/**
 * All properties default to empty instances, so Gson can build it through the no-argument
 * constructor and absent keys leave empty objects instead of null.
 */
data class PriceTrendBean(
	/**
	 * 价格区间范围
	 */
	@SerializedName("price")
	var price: PriceRangeBean = PriceRangeBean(),

	/**
	 * 产品信息
	 */
	@SerializedName("product")
	var product: ProductBean = ProductBean(),

	/**
	 * 价格趋势
	 */
	@SerializedName("productPrice")
	var productPrice: List<ProductPriceBean> = ArrayList(),

	@SerializedName("productSku")
	var productSku: ProductSkuBean = ProductSkuBean(),

	/**
	 * 说明
	 */
	@SerializedName("tip")
	var tip: TipBean = TipBean()
)
