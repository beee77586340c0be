/*
 * Serializable holder for a job entry's ids, name, logo and score, with every field mutable.
 */
package com.dratarex.pingwu_android.entity.mine.detail

import java.io.Serializable

data class JobByNameBean(
    var brandId: Int,
    var hasScore: String,
    var id: String,
    var logoUrl: String,
    var name: String,
    var parentId: String,
    var productId: Int,
    var score: String
) : Serializable
