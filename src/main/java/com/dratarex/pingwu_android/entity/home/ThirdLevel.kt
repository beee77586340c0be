/*
 * A named item that implements Serializable, where only isSelected can change.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

data class ThirdLevel(
    val classifyName: String,
    val id: String,
    var isSelected: Boolean,
    val name: String
): Serializable
