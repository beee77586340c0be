/*
 * Groups a BeautyBean and a FoodBean, each defaulting to a fresh instance.
 */
package com.dratarex.pingwu_android.entity.home

data class SkuClassBean (
        val beauty: BeautyBean = BeautyBean(),
        val food: FoodBean = FoodBean()
)
