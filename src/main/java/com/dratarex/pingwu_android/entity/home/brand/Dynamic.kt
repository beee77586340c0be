/*
 * Holds one dynamic entry's text, media, links and source details, with every field defaulted so
 * that Dynamic() needs no arguments.
 */
package com.dratarex.pingwu_android.entity.home.brand

import com.dratarex.pingwu_android.entity.common.MediaBean
import java.io.Serializable

/**
 * Serializing an instance also requires ThreeSource and any MediaBean stored in mediasDatas to be
 * Serializable.
 */
data class Dynamic(
    var content: String = "",
    var id: String = "",
    var jumpUrl: String = "",
    var mediasDatas: ArrayList<MediaBean> = arrayListOf(),
    var originalUrl: String = "",
    var publishTime: String = "",
    var thirdSource: String = "",
    var threeSource:ThreeSource=ThreeSource(),
    var threeSourceId: String = "",
    var time: String = "",
    var title: String = "",
    var permitMine: String = "",
): Serializable
