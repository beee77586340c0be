/*
 * Holds one media item mapped by Gson, with each field tied to an explicit JSON key and width and
 * height kept as strings that default to "0". Its OpenImageUrl methods work as in LocalMediaBean:
 * the type comes from videoUrls, and the URLs fall back from jpgUrl.
 */
package com.dratarex.pingwu_android.entity.common

import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType
import java.io.Serializable
import com.google.gson.annotations.SerializedName as b

data class MediaBean(
    @b("jpgUrl")
    var jpgUrl: String,
    @b("pngUrl")
    var pngUrl: String,
    @b("videoUrl")
    var videoUrls: String,
    @b("time")
    var time: String,
    @b("width")
    var width: String = "0",
    @b("height")
    var height: String = "0"
) : Serializable, OpenImageUrl {
    override fun getType(): MediaType {
        return if (videoUrls.isEmpty()) MediaType.IMAGE else MediaType.VIDEO
    }

    override fun getVideoUrl(): String {
        return videoUrls
    }
    override fun getCoverImageUrl(): String {
        return if (jpgUrl.isEmpty()) {
            if (pngUrl.isEmpty()) videoUrl else pngUrl
        } else jpgUrl
    }
    override fun getImageUrl(): String {
        return if (jpgUrl.isEmpty()) {
            // Unlike the cover, a non-empty video URL outranks pngUrl: jpgUrl "", pngUrl "a.png"
            // and videoUrls "v.mp4" give "v.mp4".
            if (videoUrl.isEmpty()) pngUrl else videoUrl
        } else jpgUrl
    }
}
