/*
 * Serializable record of a titled link; all four fields are required and non-null.
 */
package com.dratarex.pingwu_android.entity.push

import java.io.Serializable

data class LinkBean(
    var content:String,
    var href: String,
    var id: String,
    var title: String
):Serializable
