package com.dratarex.pingwu_android.entity.home

/**
 * 保障
 */
data class SecureBean(
    val count: String = "",
    val secureName: String = "",
    val url: String = "",
)
