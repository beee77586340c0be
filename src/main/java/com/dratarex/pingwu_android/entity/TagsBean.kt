/*
 * Pairs an id with its content text in an immutable Serializable value.
 */
package com.dratarex.pingwu_android.entity

import java.io.Serializable

data class TagsBean(val id: String, val content: String) : Serializable
