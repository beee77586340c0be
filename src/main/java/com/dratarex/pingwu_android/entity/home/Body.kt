/*
 * Bundles the assumed role user, credentials and request id into one Serializable value.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

data class Body(
    var assumedRoleUser: AssumedRoleUser,
    var credentials: Credentials,
    var requestId: String
) : Serializable
