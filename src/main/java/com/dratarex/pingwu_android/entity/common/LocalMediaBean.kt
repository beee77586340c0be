/*
 * Describes one local image or video, with selection state, dimensions and byte size, and hands it
 * to the OpenImage viewer through OpenImageUrl. An empty videoUrls marks the item as an image. The
 * cover and display URLs prefer jpgUrl and fall back to pngUrl or the video URL.
 */
package com.dratarex.pingwu_android.entity.common

import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MediaType
import java.io.Serializable
import com.google.gson.annotations.SerializedName as b

data class LocalMediaBean(
    var jpgUrl: String,
    var pngUrl: String,
    @b("videoUrl")
    var videoUrls: String,
    var time: String,
    var checkNumber: String,
    var ischeck: Boolean,
    var type: String,
    var name: String,
    var width: Int,
    var height: Int,
    var size: Long,
    var pName: String
) : Serializable, OpenImageUrl {
    override fun getType(): MediaType {
        return if (videoUrls.isEmpty()) MediaType.IMAGE else MediaType.VIDEO
    }
    override fun getVideoUrl(): String {
        return videoUrls
    }  override fun getCoverImageUrl(): String {
        return if (jpgUrl.isEmpty()) {
            // Here videoUrl resolves to getVideoUrl(), so when both image URLs are empty the video
            // URL serves as the cover.
            if (pngUrl.isEmpty()) videoUrl else pngUrl
        } else jpgUrl
    }
    override fun getImageUrl(): String {
        return if (jpgUrl.isEmpty()) {
            if (videoUrl.isEmpty()) pngUrl else videoUrl
        } else jpgUrl
    }
}
