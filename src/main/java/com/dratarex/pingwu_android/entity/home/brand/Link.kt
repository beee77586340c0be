/*
 * Describes one named link of a brand, with its URL and source details, and every field is
 * required.
 */
package com.dratarex.pingwu_android.entity.home.brand

import java.io.Serializable

data class Link(
    val brandId: String,
    val linkName: String,
    val linkUrl: String,
    val threeSourceId: String,
    val threeSourceUrl: String
): Serializable
