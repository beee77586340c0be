/*
 * Same five string fields as SpecGroupX; SpecGroup holds these in nested lists.
 */
package com.dratarex.pingwu_android.entity.home.pk

import java.io.Serializable

data class SpecParam(
    val id: String,
    val logoUrl: String,
    val name: String,
    val remark: String,
    val value: String
): Serializable
