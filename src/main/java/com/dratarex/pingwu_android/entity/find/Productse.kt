/*
 * Carries one product, tied to a brand through brandId; score is a Double, while reviewNum stays a
 * string.
 */
package com.dratarex.pingwu_android.entity.find

import java.io.Serializable

data class Productse(
    var id: String,
    var name: String,
    var brandId: String,
    var cid: String,
    var imageUrl: String,
    var score: Double,
    var description: String,
    var reviewNum: String,
    var specData: String

) : Serializable
