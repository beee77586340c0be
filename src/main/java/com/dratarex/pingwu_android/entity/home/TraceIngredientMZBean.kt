/*
 * Describes an ingredient by names, CAS number, text fields, two URLs and two integer codes, all
 * defaulting to empty or zero.
 */
package com.dratarex.pingwu_android.entity.home

data class TraceIngredientMZBean(
    val activeUrl: String = "",
    val casNumber: String = "",
    val funcName: String = "",
    val interpretation: String = "",
    val name: String = "",
    val nameEn: String = "",
    val riskUrl: String = "",
    val secureType: Int = 0,
    val securityLevel: Int = 0
)
