/*
 * Takes the fetched share link, hides the loading indicator and hands the link, id and group key
 * to linkSave.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.ui.share.linkSave

class ShareLinkReceiver(
    private val activity: ReviewChildDetailsActivity,
    private val id: String,
    private val groupKey: String
) : (String) -> Unit {
    override fun invoke(link: String) {
        activity.hideLoading()
        activity.linkSave(link, id, groupKey)
    }
}
