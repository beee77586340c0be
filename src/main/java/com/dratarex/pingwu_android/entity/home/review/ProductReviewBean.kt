/*
 * Holds one product review as a mutable Parcelable value: its text, cover media, tags, author and
 * linked product, with counters kept as strings and flags for the like and collection state.
 */
package com.dratarex.pingwu_android.entity.home.review

import android.os.Parcelable
import com.dratarex.pingwu_android.entity.common.LabelBean
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.home.PortraitBean
import com.dratarex.pingwu_android.entity.home.ReviewProductBean
import com.dratarex.pingwu_android.entity.home.brand.ThreeSource
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and the creator from the primary constructor, so each
 * property type here must itself be parcelable. The last six properties have no defaults, so every
 * construction must pass them.
 */
@Parcelize
data class ProductReviewBean(
    var commentNum: String = "",
    var content: String = "",
    var coverImage : ArrayList<MediaBean> = arrayListOf(),
    var id: String = "",
    var likeNum : String = "",
    var forwardNum : String = "",
    var collectionNum : String = "",
    var portrait : ArrayList<PortraitBean> = arrayListOf(),
    var product: ReviewProductBean = ReviewProductBean(),
    var productId: String = "",
    var tags: ArrayList<LabelBean> = arrayListOf(),
    var threeId: String = "",
    var user: FansGzBean = FansGzBean(),
    var userId: String = "",

    var specParamId: String = "",
    var specParamName: String = "",
    var groupKey : String ="",
    var jumpH5Url : String = "",

    var userLike : Boolean,
    var collection : Boolean,
    var threeSource : ThreeSource,
    var status : Int,
    var self : Boolean,
    var anonymous:Int,
    ):Parcelable{
}
