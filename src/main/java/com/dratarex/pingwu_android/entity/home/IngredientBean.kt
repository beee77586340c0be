/*
 * Immutable ingredient group holding a list of detail records, with every field defaulting to
 * empty.
 */
package com.dratarex.pingwu_android.entity.home

data class IngredientBean(
    val head: String = "",
    val ingredientDetail: List<IngredientDetailBean> = arrayListOf(),
    val name: String = "",
)
