/*
 * Serializable brand record; since fans is a var in a data class, changing it also changes equals
 * and hashCode.
 */
package com.dratarex.pingwu_android.entity.home.brand

import java.io.Serializable

data class Brand(
    val brandStory: String,
    var fans: Int,
    val firstName: String,
    val id: String,
    val logoUrl: String,
    val name: String,
    //动态数量
    val dynamicNum: String,
    //商品数量
    val productNum: String
) : Serializable
