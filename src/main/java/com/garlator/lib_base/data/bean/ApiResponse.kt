package com.garlator.lib_base.data.bean

/** The server's envelope: code (200 = OK), msg and data. */
data class ApiResponse<T>(val code: Int, val msg: String?, val data: T)
