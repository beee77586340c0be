/*
 * Immutable record of five String values and an Int score; implementing Serializable allows
 * standard Java serialization.
 */
package com.dratarex.pingwu_android.entity.home

import java.io.Serializable

data class ReviewPortraitBean(
        val explain: String,
        val portraitId: String,
        val portraitName: String,
        val productId: String,
        val review: String,
        val score: Int

) : Serializable
