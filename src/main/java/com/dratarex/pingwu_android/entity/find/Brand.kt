/*
 * Carries one brand's details. Java serialization also writes the brandLogo list, so every
 * BrandLogo it holds must itself be serializable.
 */
package com.dratarex.pingwu_android.entity.find

import com.dratarex.pingwu_android.entity.home.brand.BrandLogo
import java.io.Serializable

data class Brand(
    var id: String,
    var name: String,
    var firstName: String,
    var logoUrl: String,
    var brandStory: String,
    var fans: String,
    var brandLogo: ArrayList<BrandLogo>,
    var productNum: String,
    var dynamicNum: String,
) : Serializable {
}
