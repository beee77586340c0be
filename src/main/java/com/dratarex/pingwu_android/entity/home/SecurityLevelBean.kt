/*
 * Pairs a name with an integer level, defaulting to empty and zero.
 */
package com.dratarex.pingwu_android.entity.home

data class SecurityLevelBean (
    val name: String = "",
    val value: Int = 0
)
