/*
 * Serializable portrait review with a score; all four fields have defaults, so a no-argument
 * constructor exists.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

data class PushReverBean(
    var portraitId: String = "",
    var portraitName: String = "",
    var score: Int = 0,
    var review: String = ""
): Serializable
