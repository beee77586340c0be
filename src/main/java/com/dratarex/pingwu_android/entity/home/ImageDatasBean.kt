/*
 * Serializable image record whose mutable fields all default to empty strings or zero.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

data class ImageDatasBean(
    var path: String = "",
    var name: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var type: String = ""
) : Serializable
