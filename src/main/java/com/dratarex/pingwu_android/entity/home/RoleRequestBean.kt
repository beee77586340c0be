package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

/**
 * @Description 请求的实体
 */

data class RoleRequestBean(
    var body: Body,
    var headers: Headers,
    var statusCode: Int
) : Serializable {
}
