/*
 * Pairs a BeautyEntity with its BeautyIngredientBean; the default arguments make a no-argument
 * construction yield empty parts.
 */
package com.dratarex.pingwu_android.entity.home

data class BeautyBean(
    val beauty: BeautyEntity = BeautyEntity(),
    val beautyIngredient: BeautyIngredientBean = BeautyIngredientBean(),
)
