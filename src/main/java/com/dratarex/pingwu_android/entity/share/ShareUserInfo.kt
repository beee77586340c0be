/*
 * Immutable user profile record that can be written out with standard Java serialization.
 */
package com.dratarex.pingwu_android.entity.share

import java.io.Serializable

/**
 * Every field except headUrl has a default, so callers must supply headUrl; serializing throws if
 * the value given for it is not serializable.
 */
data class ShareUserInfo (
    val account:String= "",
    val brief:String= "",
    val demo:Int= 0,
    val fans:Int= 0,
    val fansNum: Int= 0,
    val firstName:String= "",
    val headUrl:Any,
    val id:String= "",
    val name:String= "",
    val permitDelete:Int= 0,
    val publishTime: String= "",
    val updateTime:String= "",
): Serializable
