/*
 * Serializable value with one mutable type string; equality compares only that field.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

data class PushFocusBean(
    var type: String

): Serializable
