/*
 * Holds one content item parsed from JSON, with its text, media, counters, tags, author, brand,
 * history and permission flags, as mutable properties that can be passed through a Parcel and
 * shown in a multi-type list. Gson's SerializedName is imported under the alias b, so each @b key
 * names the JSON field its property maps to, and here every key equals the property name. Counters
 * such as likeNum and viewNum are Strings that default to "0", while the permit and status flags
 * are Ints. MultiItemEntity lets an adapter choose a layout from itemType, which is set apart from
 * the parsed fields.
 */
package com.dratarex.pingwu_android.entity.mine

import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dratarex.pingwu_android.entity.common.LabelBean
import com.dratarex.pingwu_android.entity.common.MediaBean
import com.dratarex.pingwu_android.entity.home.PortraitBean
import com.dratarex.pingwu_android.entity.home.ProductBean
import com.dratarex.pingwu_android.entity.mine.fan.FansGzBean

import kotlinx.android.parcel.Parcelize

import com.google.gson.annotations.SerializedName as b

@Parcelize
data class BehaviorBean(
        @b("commentNum")
        var commentNum: String = "0",
        @b("content")
        var content: String = "",
        @b("contentHtml")
        var contentHtml: String = "",
        @b("coverImage")
        var coverImage: ArrayList<MediaBean>,
        @b("groupKey")
        var groupKey: String = "",
        @b("id")
        var id: String = "",
        @b("likeNum")
        var likeNum: String = "0",
        @b("viewNum")
        var viewNum: String = "0",
        @b("forwardNum")
        var forwardNum: String = "0",
        @b("permitComment")
        var permitComment: Int = 0,
        @b("permitForward")
        var permitForward: Int = 0,
        @b("permitMine")
        var permitMine: Int = 0,
        @b("portrait")
        var portrait: ArrayList<PortraitBean>,
        @b("product")
        var product: ProductBean,
        @b("publishTime")
        var publishTime: String = "",
        @b("schedule")
        var schedule: String = "",
        @b("scheduleTime")
        var scheduleTime: String = "",
        @b("sysSource")
        var sysSource: Int = 0,
        @b("tags")
        var tags: ArrayList<LabelBean>,
        @b("thirdLevel")
        var thirdLevel: ArrayList<String>,
        @b("time")
        var time: String = "",
        @b("title")
        var title: String = "",
        @b("activityName")
        var activityName: String = "",
        @b("activityEdit")
        var activityEdit: Boolean = true,
        @b("jumpH5Url")
        var jumpH5Url: String = "",
        @b("jumpUrl")
        var jumpUrl: String = "",
        @b("type")
        var type: String = "",
        @b("user")
        var user: FansGzBean,
        @b("userId")
        var userId: String = "",
        @b("userLike")
        var userLike: Boolean = false,
        @b("status")
        var status: Int = 0,
        @b("statusLogo")
        var statusLogo: String,
        @b("brand")
        var brand: BrandFollowBeans,
        @b("historyTime")
        var historyTime: String = "",
        @b("historyType")
        var historyType: Int = 0,
        @b("history")
        var history: String = "",
        @b("richText")
        var richText: String = "",
        @b("replyContent")
        var replyContent: String = "",
        @b("anonymous")
        var anonymous: Int,
        var showDelete: Boolean = false,
        var isChecked: Boolean = false,
) : MultiItemEntity, Parcelable {
        // Declared outside the constructor, so it is not written to the parcel.
        override var itemType: Int = 0
}
