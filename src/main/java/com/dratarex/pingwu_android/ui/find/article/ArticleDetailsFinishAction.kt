/*
 * Zero-argument callback that closes the article details activity after removal.
 */
package com.dratarex.pingwu_android.ui.find.article

/**
 * 删除成功后关闭页面
 */
class ArticleDetailsFinishAction(
    private val activity: ArticleDetailsActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
