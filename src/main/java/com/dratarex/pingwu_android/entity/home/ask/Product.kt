/*
 * Describes a product with a Double score; reviewNum is a String, so counting on it needs parsing
 * first.
 */
package com.dratarex.pingwu_android.entity.home.ask

import java.io.Serializable

data class Product(
    val brandId: String,//品牌
    val cid: String,
    val description: String,//描述
    val id: String,
    val imageUrl: String,//图片
    val name: String,//product_name
    val reviewNum: String,//评论数
    val score: Double //分数
) : Serializable
