/*
 * Holds one product SKU's price and spec fields as nullable strings that default to empty;
 * Parcelize generates the Parcelable code, and skuClass defaults to an empty lambda.
 */
package com.dratarex.pingwu_android.entity.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
data class ProductSkuBean(
    var id: String? = "",
    var priceUpDown: String? = "",
    var productId: String? = "",
    var publishPrice: String? = "",
    var skuClass: @RawValue Any = {},
    var specData: String? = "",
    var type: String? = ""
) : Parcelable
