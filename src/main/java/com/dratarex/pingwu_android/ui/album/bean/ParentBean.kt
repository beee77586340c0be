/*
 * Serializable mutable record of a name, number, path and checked flag.
 */
package com.dratarex.pingwu_android.ui.album.bean

import java.io.Serializable

data class ParentBean(
    var name: String,
    var number: Int,
    var path: String,
    var ischeck: Boolean
): Serializable
