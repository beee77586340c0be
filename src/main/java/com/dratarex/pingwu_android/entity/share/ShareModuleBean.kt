/*
 * Combines a page of message users with a list of share models in one serializable object.
 */
package com.dratarex.pingwu_android.entity.share

import java.io.Serializable

data class ShareModuleBean(
    val messageUserPage: MessageUserPage,
    val shareModel: List<ShareModel>
):Serializable
