/*
 * Serializable category node with third-level children; its mutable ischeck selection flag starts
 * false.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

data class SecondLevelBean(
    val id: String,
    val name: String,
    val classifyName: String,
    var ischeck: Boolean = false,
    val thirdLevels: List<ThirdLevel>
) : Serializable {
}
