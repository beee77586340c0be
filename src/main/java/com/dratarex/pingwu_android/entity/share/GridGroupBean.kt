/*
 * Serializable holder pairing an integer type with a URL string; both fields are mutable.
 */
package com.dratarex.pingwu_android.entity.share

import java.io.Serializable

data class GridGroupBean(var type: Int, var url: String) : Serializable
