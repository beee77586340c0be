/*
 * Serializable id, logo URL and name, all mutable and defaulting to empty strings, so it can be
 * built without arguments.
 */
package com.dratarex.pingwu_android.entity.home.brand

import java.io.Serializable

data class ThreeSource(
    var id: String = "",
    var logoUrl: String  = "",
    var name: String  = ""
) : Serializable
