/*
 * Java-serializable record of upgrade text, download link, version and integer flags.
 */
package com.dratarex.pingwu_android.entity

import java.io.Serializable

data class Upgrade(
    val content: String,
    val downloadUrl: String,
    var forceUpdate: Int,
    val onlineTime: String,
    val popUp: Int,
    val title: String,
    val versionName: String
) : Serializable
