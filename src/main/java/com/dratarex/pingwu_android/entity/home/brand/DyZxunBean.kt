/*
 * Groups several Dynamic entries under one shared publishTime as a multi-type list row, whose
 * itemType defaults to 1.
 */
package com.dratarex.pingwu_android.entity.home.brand

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class DyZxunBean(
    var dynamics: MutableList<Dynamic>,
    var ms: String = "",
    val publishTime: String,
    override var itemType: Int = 1
) : MultiItemEntity, Serializable
