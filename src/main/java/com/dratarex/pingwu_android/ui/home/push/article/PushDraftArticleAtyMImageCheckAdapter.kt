/*
 * Singleton factory function returning a new ImageCheckAdapter on every call.
 */
package com.dratarex.pingwu_android.ui.home.push.article

internal object PushDraftArticleAtyMImageCheckAdapter : () -> ImageCheckAdapter {
    override fun invoke() = ImageCheckAdapter()
}
