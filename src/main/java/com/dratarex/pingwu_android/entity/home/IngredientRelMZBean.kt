/*
 * Holds a named ingredient list with trace ingredients and a trace tip; every field defaults to
 * empty.
 */
package com.dratarex.pingwu_android.entity.home

data class IngredientRelMZBean(
    val ingredient:MutableList<IngredientMZBean> = mutableListOf(),
    val name:String = "",
    val traceIngredient:MutableList<TraceIngredientMZBean> = mutableListOf(),
    val traceTip:String = "",
)
