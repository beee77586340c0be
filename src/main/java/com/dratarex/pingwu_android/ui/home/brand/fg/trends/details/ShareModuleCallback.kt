/*
 * Receives the share module fetched in onShareClick and opens the share dialog for item, passing
 * ShareIdGroupKeyCallback and a new ShareLinkRequest as its two callbacks.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean
import com.dratarex.pingwu_android.ui.share.shareModelDialog

class ShareModuleCallback(
    private val aty: TrendsDetailsAty,
    private val item: FindListBean
) :
    (ShareModuleBean?) -> Unit {
    override fun invoke(bean: ShareModuleBean?) {
        // A null bean opens no dialog.
        bean?.let {
            aty.shareModelDialog(
                aty,
                item.groupKey,
                item.id,
                bean,
                item,
                ShareIdGroupKeyCallback,
                ShareLinkRequest(aty)
            )
        }
    }
}
