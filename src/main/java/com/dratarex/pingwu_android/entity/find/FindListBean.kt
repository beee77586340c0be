/*
 * Holds one entry of a find list, with its text, media, counts, permissions and related user,
 * product or brand, and exposes itemType so a multi-item adapter from the chad
 * BaseRecyclerViewAdapterHelper library can choose a layout per entry.
 */
package com.dratarex.pingwu_android.entity.find

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dratarex.pingwu_android.entity.common.LabelBean
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.home.brand.ThreeSource
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean

import java.io.Serializable
import java.util.ArrayList

/**
 * Only coverImage, threeSource and itemType lack defaults, so every construction must supply them.
 * Counts such as likeNum and commentNum are strings, not numbers. Java serialization succeeds only
 * if every non-null referenced object is itself Serializable.
 */
data class FindListBean (
        var collectionNum: String? = "",
        var commentNum: String="",
        var content: String="",
        var contentHtml: String="",
        var coverImage: ArrayList<MediaBean>,
        var groupKey: String="",
        var id: String="",
        var ipLocation: String? = "",
        var likeNum: String = "",
        var publishTime: String? = "",
        var updateTime: String? = "",
        var tags: ArrayList<LabelBean> = ArrayList(),
        var threeSourceName: String? = "",
        var title: String="",
        var user:FansGzBean?=FansGzBean(),
        var threeSource: ThreeSource,
        var userLike:Boolean? = false,
        var collection: Boolean? = false,
        var reason: String = "",
        var status: Int = 0,
        var permitMine: Int = 0,
        var permitForward: Int = 0,
        var permitComment:Int =0,
        var jumpUrl: String = "",
        var forwardNum: String = "",
        var jumpH5Url: String="",
        var viewNum: String?="",
        override var itemType: Int,
        val product: Productse? = null,
        val brand:Brand?=null,
        var self:Boolean = false
        ): MultiItemEntity, Serializable
