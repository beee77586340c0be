/*
 * Opens the share dialog for a post once its share module data arrives, wiring in delete and
 * share-link actions for that post.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean
import com.dratarex.pingwu_android.ui.share.shareModelDialog

class ShareModelAction(
    private val activity: DynamicDetailsActivity,
    private val item: FindListBean
) : (ShareModuleBean?) -> Unit {
    override fun invoke(bean: ShareModuleBean?) {
        // A null bean does nothing, so no dialog appears.
        if (bean != null) {
            activity.shareModelDialog(
                activity,
                item.groupKey,
                item.id,
                bean,
                item,
                ConfirmDeleteAction(activity),
                ShareLinkAction(activity)
            )
        }
    }
}
