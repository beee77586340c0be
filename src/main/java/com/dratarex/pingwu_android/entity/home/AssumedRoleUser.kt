/*
 * Holds an arn and an assumed role id, and is Serializable so it can go through Java object
 * serialization.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

data class AssumedRoleUser(
    var arn: String,
    var assumedRoleId: String
) : Serializable
