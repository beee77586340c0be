/*
 * Groups a list of dynamics under a single publish time.
 */
package com.dratarex.pingwu_android.entity.home

/**
 * Unlike ProductBean, both fields are required and there is no Parcelable support.
 */
data class ProductDynamicBean(
    val dynamics: MutableList<DynamicBean>,
    val publishTime: String
)
