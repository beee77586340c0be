/*
 * Serializable record grouping ThirdLevel entries under one id, name and classifyName.
 */
package com.dratarex.pingwu_android.entity.home.rank

import java.io.Serializable

data class ThirdLevelBean(
    val classifyName: String,
    val id: String,
    val name: String,
    val thirdLevels: List<ThirdLevel>
):Serializable
