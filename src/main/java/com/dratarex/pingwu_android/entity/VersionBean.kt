/*
 * Wraps one Upgrade, and can be serialized because Upgrade is also Serializable.
 */
package com.dratarex.pingwu_android.entity

import java.io.Serializable

data class VersionBean(
    val upgrade: Upgrade
) : Serializable
