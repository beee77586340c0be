/*
 * Plain holder of ten mutable String values, all required because none has a default.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

/**
 * Serializable lets instances pass through Java object serialization, and the data class gives
 * equals, hashCode and copy over all ten fields.
 */
data class Headers(
    var accesscontrolalloworigin: String,
    var accesscontrolexposeheaders: String,
    var connection: String,
    var contentlength: String,
    var contenttype: String,
    var date: String,
    var etag: String,
    var keepalive: String,
    var xacsrequestid: String,
    var xacstraceid: String
) : Serializable
