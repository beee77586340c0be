/*
 * Stores image URLs, a video URL, size and time as strings; every field has a default, so it can
 * be built with no arguments.
 */
package com.dratarex.pingwu_android.entity

import java.io.Serializable

data class PushImageVideoDatasBean(
    var height: String = "",
    var jpgUrl: String = "",
    var pngUrl: String = "",
    var time: String = "",
    var videoUrl: String = "",
    var width: String = ""
) : Serializable
