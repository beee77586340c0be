/*
 * Carries a title, an imgeUrl typed as Any so any object fits, and an optional shareType.
 */
package com.dratarex.pingwu_android.entity

import java.io.Serializable

data class ShareDialogBean(var title: String, var imgeUrl: Any, var shareType:String="") : Serializable
