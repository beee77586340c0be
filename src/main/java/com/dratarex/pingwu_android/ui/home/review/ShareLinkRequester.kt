/*
 * Shows loading, then requests the share link for an id and group key, and ShareLinkReceiver
 * handles the reply.
 */
package com.dratarex.pingwu_android.ui.home.review

class ShareLinkRequester(
    private val activity: ReviewChildDetailsActivity
) : (String, String) -> Unit {
    override fun invoke(id: String, groupKey: String) {
        activity.showLoading()
        activity.mViewModel.getShareLink(id, groupKey, ShareLinkReceiver(activity, id, groupKey))
    }
}
