/*
 * Serializable brand level holding its third levels; only ischeck is mutable, defaulting false.
 */
package com.dratarex.pingwu_android.entity.home.brand

import java.io.Serializable

data class BrandLevelBean(
    val id: String,
    val name: String,
    val thirdLevels: List<ThirdLevel>,
    var ischeck: Boolean = false
):Serializable{}
