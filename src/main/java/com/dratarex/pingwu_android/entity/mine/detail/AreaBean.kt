/*
 * Serializable record for one area entry.
 */
package com.dratarex.pingwu_android.entity.mine.detail

import java.io.Serializable

/**
 * Omitted isshow defaults to true, and omitted isCheck defaults to false.
 */
data class AreaBean(
    var id: String,
    var isSelected: Boolean,
    var name: String,
    var pid:  Int,
    var type: String,
    var isshow: Boolean = true,
    var isCheck: Boolean = false
):  Serializable
