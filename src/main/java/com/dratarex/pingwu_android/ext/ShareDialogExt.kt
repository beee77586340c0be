package com.dratarex.pingwu_android.ext

import android.app.Activity
import com.dratarex.pingwu_android.entity.home.review.ProductReviewBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean
import com.dratarex.pingwu_android.ui.share.shareModelDialog

/** The share sheet for a review, with the share module the server gave for it. */
fun Activity.showShareDialog(shareModule: ShareModuleBean, bean: ProductReviewBean) {
    shareModelDialog(this, bean.groupKey, bean.id, shareModule, bean)
}
