/*
 * Pairs an id with an upload flag, defaulting to empty and false.
 */
package com.dratarex.pingwu_android.entity.push

import java.io.Serializable

data class WebFielUploadBean(var id:String = "",var isUpload:Boolean = false) :Serializable
