/*
 * Mutable serializable pairing of a name with an integer icon value.
 */
package com.dratarex.pingwu_android.entity.share

import java.io.Serializable

data class SharePlatform(var name: String, var icon: Int) : Serializable
