/*
 * Groups a head, name, tip and list of NutritionalDetailBean rows; every field defaults to empty.
 */
package com.dratarex.pingwu_android.entity.home

import java.util.ArrayList

data class NutritionalBean(
        val head: String = "",
        val name: String = "",
        val nutritional: ArrayList<NutritionalDetailBean> = arrayListOf(),
        val tip: String = ""
)
