/*
 * Opens the share dialog for a review once the share module data arrives, wiring deletion to
 * ConfirmDeleteAction and link fetching to ShareLinkRequester, both bound to this activity.
 */
package com.dratarex.pingwu_android.ui.home.review

import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean
import com.dratarex.pingwu_android.ui.share.shareModelDialog

class ShareModelDialogAction(
    private val activity: ReviewChildDetailsActivity,
    private val review: ProductReviewBean
) : (ShareModuleBean?) -> Unit {
    override fun invoke(bean: ShareModuleBean?) {
        // A null module does nothing, so no dialog appears.
        if (bean != null) {
            activity.shareModelDialog(
                activity, review.groupKey, review.id, bean, review,
                ConfirmDeleteAction(activity), ShareLinkRequester(activity)
            )
        }
    }
}
