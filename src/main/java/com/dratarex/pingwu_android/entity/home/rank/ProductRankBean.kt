/*
 * Immutable Serializable record pairing an id and name with lists of Level and ProduLevel entries.
 */
package com.dratarex.pingwu_android.entity.home.rank

import com.dratarex.pingwu_android.entity.home.brand.ProduLevel
import java.io.Serializable

data class ProductRankBean(
    val id: String,
    val levels: List<Level>,
    val name: String,
    val products: List<ProduLevel>
): Serializable
