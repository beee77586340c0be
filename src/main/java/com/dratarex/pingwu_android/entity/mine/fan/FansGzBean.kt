/*
 * Holds one user's profile and count fields as a mutable, serializable record.
 */
package com.dratarex.pingwu_android.entity.mine.fan

import java.io.Serializable

/**
 * Every parameter has a default, so FansGzBean() builds an empty instance.
 */
data class FansGzBean(
    var account: String="",
    var brief: String="",
    var demo: Int=0,
    var fans: Int=0,
    var fansNum: Int=0,
    var headUrl: String="",
    var id: String="",
    var isGz: Boolean=false,
    var name: String="",
    var permitDelete: Int=0,
    var publishTime: String="",
    var updateTime: String="",
    var sex: Int=0,
    var userType: Int=0,
    var status: Int=0,
): Serializable
