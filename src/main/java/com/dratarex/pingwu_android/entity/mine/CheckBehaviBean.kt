/*
 * Mutable name, check flag and groupKey, made Serializable rather than Parcelable.
 */
package com.dratarex.pingwu_android.entity.mine

import java.io.Serializable

data class CheckBehaviBean(
    var name: String,
    var isCheck: Boolean,
    var groupKey: String
) : Serializable
