/*
 * Holds an access key pair, expiration text and security token, all mutable and Serializable.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

data class Credentials(
    var accessKeyId: String,
    var accessKeySecret: String,
    var expiration: String,
    var securityToken: String
) : Serializable
