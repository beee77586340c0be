/*
 * Receives the link requested by ShareLinkRequest, hides its loading indicator, and saves the link
 * with the same id and group key.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

import com.dratarex.pingwu_android.ui.share.linkSave

class ShareLinkSaveCallback(
    private val aty: TrendsDetailsAty,
    private val id: String,
    private val groupKey: String
) : (String) -> Unit {
    override fun invoke(link: String) {
        aty.hideLoading()
        aty.linkSave(link, id, groupKey)
    }
}
