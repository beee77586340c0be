/*
 * Immutable serializable entry holding an id, a name and an isSelected flag.
 */
package com.dratarex.pingwu_android.entity.home.brand

import java.io.Serializable

data class ThirdLevel(
    val id: String,
    val isSelected: Boolean,
    val name: String
) : Serializable
