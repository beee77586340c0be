/*
 * Marks the article as not auto-saved and sets status to 0, then asks the editor for its rich text
 * and finishes the activity. submitRichTextContent reads both of these values.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.dratarex.pingwu_android.databinding.PushArticleLay3Binding

// FunctionName: Article1DiscardAndExitAction
// Description: 放弃保存并退出动作处理
// Function: 标记放弃自动保存并触发页面关闭

class Article1DiscardAndExitAction(private val activity: PushArticleAty1) : () -> Unit {
    override fun invoke() {
        activity.isAutoSave = false
        activity.mViewModel.status.value = 0
        (activity.mBinding as PushArticleLay3Binding).richeditor.onAppGetRichText()
        activity.finish()
    }
}
