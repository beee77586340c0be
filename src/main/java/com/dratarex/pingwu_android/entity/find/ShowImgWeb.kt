/*
 * Bundles an images list and an Int index into one Serializable value.
 */
package com.dratarex.pingwu_android.entity.find

import java.io.Serializable

data class ShowImgWeb(
    val images: List<String>,
    val index: Int,
): Serializable
