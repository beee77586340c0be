/*
 * Opens the share dialog for the article item once share data arrives, passing in three callbacks:
 * delete confirmation, share link and draft push. The link callback shows loading and asks the
 * view model for a link. The draft callback launches the draft editor through the activity's
 * result launcher.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.entity.find.FindListBean
import com.dratarex.pingwu_android.entity.share.ShareModuleBean
import com.dratarex.pingwu_android.ui.share.shareModelDialog

/**
 * 分享数据返回后弹出分享弹窗
 */
class ShareDialogAction(private val activity: ArticleDetailsActivity, private val item: FindListBean) : (ShareModuleBean?) -> Unit {
    override fun invoke(bean: ShareModuleBean?) {
        // When the bean is null, no dialog opens and the call has no effect.
        if (bean != null) {
            activity.shareModelDialog(
                activity,
                item.groupKey,
                item.id,
                bean,
                item,
                ArticleDetailsDeleteConfirmAction(activity),
                ShareLinkAction(activity),
                DraftPushAction(activity)
            )
        }
    }
}
