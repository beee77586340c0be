/*
 * Immutable ingredient record of text fields, two URL fields and two integer fields, where every
 * field defaults to empty or zero.
 */
package com.dratarex.pingwu_android.entity.home

data class IngredientMZBean(
    val activeUrl: String = "",
    val casNumber: String = "",
    val funcName: String = "",
    val interpretation: String = "",
    val name: String = "",
    val nameEn: String = "",
    val riskUrl: String = "",
    val secureType: Int = 0,
    val securityLevel: Int = 0,
)
