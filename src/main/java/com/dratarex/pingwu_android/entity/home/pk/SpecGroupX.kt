/*
 * Serializable string record held as the specGroup field of SpecGroup.
 */
package com.dratarex.pingwu_android.entity.home.pk

import java.io.Serializable

data class SpecGroupX(
    val id: String,
    val logoUrl: String,
    val name: String,
    val remark: String,
    val value: String
): Serializable
