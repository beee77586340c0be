/*
 * Mutable brand record whose fields all default, so it can be built without arguments.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

data class Brand(
    var brandStory: String = "",
    var fans: Int = 0,
    var firstName: String = "",
    var id: String = "",
    var logoUrl: String = "",
    var name: String = ""
) : Serializable
