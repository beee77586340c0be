/*
 * Wraps an optional user and a title as one typed row for a multi-type adapter list.
 */
package com.dratarex.pingwu_android.entity.im

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dratarex.pingwu_android.entity.home.UserBean

/**
 * itemType selects the row layout; userBean may be null.
 */
data class ForwardSelectBean(
    /**
     * 用户信息
     */
    val userBean: UserBean?,
    val title: String,
    override val itemType: Int
) : MultiItemEntity
