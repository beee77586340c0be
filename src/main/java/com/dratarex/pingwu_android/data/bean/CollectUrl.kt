package com.dratarex.pingwu_android.data.bean

/** A collected link: its name (may hold markup) and the link itself. */
data class CollectUrl(
    val name: String?,
    val link: String?
)
