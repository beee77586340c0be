/*
 * Takes the fetched link string, hides the loading shown by ShareLinkAction, and passes link, id
 * and groupKey to linkSave.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.ui.share.linkSave

class ShareLinkSaveCallback(
    private val activity: DynamicDetailsActivity,
    private val id: String,
    private val groupKey: String
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.hideLoading()
        activity.linkSave(it, id, groupKey)
    }
}
