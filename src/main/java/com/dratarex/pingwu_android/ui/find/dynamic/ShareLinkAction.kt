/*
 * Shows the loading indicator, then asks the view model for a share link; ShareLinkSaveCallback
 * hides the indicator again.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

class ShareLinkAction(private val activity: DynamicDetailsActivity) : (String, String) -> Unit {
    override fun invoke(id: String, groupKey: String) {
        activity.showLoading()
        (activity.mViewModel as DynamicDetailsViewModel).getShareLink(
            id,
            groupKey,
            ShareLinkSaveCallback(
                activity,
                id,
                groupKey
            )
        )
    }
}
