/*
 * Receives the title map on the main thread and inserts an anchor into the rich editor as Gson
 * JSON. The JSON has type "a", href set to the link and content set to the title. The link
 * dialog's text and title are then reset and the dialog is dismissed.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.alibaba.fastjson2.JSONObject
import com.google.gson.Gson
import com.dratarex.pingwu_android.databinding.PushArticleLay3Binding
import io.reactivex.rxjava3.functions.Consumer

// FunctionName: TitleFetchConsumer
// Description: 标题获取结果消费者
// Function: 插入自定义链接并刷新富文本

class TitleFetchConsumer(
    private val msg: String,
    private val activity: PushArticleAty1
) : Consumer<HashMap<String, Any>> {

    override fun accept(t: HashMap<String, Any>) {
        onTextSend_internal(activity, msg, t)
    }

    companion object {
        // 标题为空时以链接地址作为显示内容
        private fun onTextSend_internal(activity: PushArticleAty1, msg: String, t: HashMap<String, Any>) {
            val map = JSONObject()
            map["type"] = "a"
            map["href"] = msg
            // An empty title, whether from a failed fetch or a blank page title, falls back to the
            // address, so the inserted link shows its own href as its text.
            if (t["title"] == "") {
                map["content"] = msg
            } else {
                map["content"] = t["title"]
            }
            (activity.mBinding as PushArticleLay3Binding).richeditor.onAppRichTextChange(Gson().toJson(map))
            activity.mLinkEditDialog.setLinkText("")
            activity.mLinkEditDialog.setTitle("")
            activity.mLinkEditDialog.dismiss()
        }
    }

}
