/*
 * Holds an icon URL, a name, num as text and an integer size; every field has a default.
 */
package com.dratarex.pingwu_android.entity.home

data class FuncBean(
    val iconUrl: String = "",
    val name:String="",
    val num: String="",
    val size:Int=0
)
