/*
 * Mutable Serializable pair of a name and an id, both required.
 */
package com.dratarex.pingwu_android.entity.mine.detail

import java.io.Serializable

data class CheckJobBean(
    var name: String,
    var id: String
):Serializable
