/*
 * Serializable named item whose selection flag is its only mutable field.
 */
package com.dratarex.pingwu_android.entity.mine.detail

import java.io.Serializable

data class ThirdLevel(
    val id: String,
   var isSelected :Boolean,
    val name: String
):Serializable
