/*
 * Gson maps four user counters here; b is an alias for SerializedName.
 */
package com.dratarex.pingwu_android.entity.mine

import com.google.gson.annotations.SerializedName as b

/**
 * Every parameter has a default, giving a no-arg constructor, so absent JSON keys stay 0 while
 * explicit nulls become null.
 */
data class UserDynamicNumBean(
    @b("fans") var fans: Int? = 0,
    @b("follow") var follow: Int? = 0,
    @b("likeAndCollectionNum") var likeAndCollectionNum: Int? = 0,
    @b("publishNum") var publishNum: Int? = 0
)
