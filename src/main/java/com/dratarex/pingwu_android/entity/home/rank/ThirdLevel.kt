/*
 * Serializable record of an id, names and an isSelected flag fixed at construction.
 */
package com.dratarex.pingwu_android.entity.home.rank

import java.io.Serializable

data class ThirdLevel(
    val classifyName: String,
    val id: String,
    val isSelected: Boolean,
    val name: String
):Serializable
