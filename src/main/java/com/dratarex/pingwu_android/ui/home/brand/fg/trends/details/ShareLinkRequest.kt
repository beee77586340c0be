/*
 * Shows the loading indicator, then asks the TrendsDetailsModle view model for a share link;
 * ShareLinkSaveCallback hides the indicator when the link arrives.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.ui.home.brand.fragment.trends.details.TrendsDetailsModle

class ShareLinkRequest(private val aty: TrendsDetailsAty) : (String, String) -> Unit {
    override fun invoke(id: String, groupKey: String) {
        aty.showLoading()
        (aty.mViewModel as TrendsDetailsModle).getShareLink(id, groupKey,
            ShareLinkSaveCallback(aty, id, groupKey)
        )
    }
}
