/*
 * Serializable value holding title, content, p and a mutable list of strings.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

data class PublishTipBean(
    val content: String,
    val p: String,
    val title: String,
    val contents: MutableList<String>
): Serializable
