/*
 * Holds a profile record whose fields are all nullable, mutable and defaulted, so RoleBean() can
 * be built with no arguments.
 */
package com.dratarex.pingwu_android.entity.common

import java.io.Serializable

data class RoleBean(
    var id: String? = "",
    var name: String? = "",
    var headUrl: String? = "",
    var publishTime: String? = "",
    var updateTime: String? = "",
    var account: String? = "",
    var fans: Int? = 0
) : Serializable
