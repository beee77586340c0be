/*
 * Read-only Serializable record; every field is a val, so values are fixed after construction.
 */
package com.dratarex.pingwu_android.entity.mine.detail

import java.io.Serializable

data class ByNameJobBean(
    val brandId: Int,
    val hasScore: String,
    val id: String,
    val logoUrl: String,
    val name: String,
    val parentId: String,
    val productId: Int,
    val score: String
) : Serializable
