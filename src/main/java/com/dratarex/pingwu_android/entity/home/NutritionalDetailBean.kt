/*
 * One nutrient row with its value, unit and nrv number; level holds untyped items, so readers must
 * cast each element.
 */
package com.dratarex.pingwu_android.entity.home

import java.util.ArrayList

data class NutritionalDetailBean(
        val level: ArrayList<Any> = ArrayList(),
        val nrv: Int = 0,
        val nutritional: String = "",
        val nutritionalId: String = "",
        val unit: String = "",
        val value: String = ""
)
