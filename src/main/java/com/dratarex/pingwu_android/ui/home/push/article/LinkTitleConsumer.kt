/*
 * Main-thread receiver of the title lookup. A "--" title shows a link-error toast and keeps the
 * dialog open; any other title is built into a link JSON object and pushed into the rich editor.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.utils.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

/**
 * 网络抓标题回来后的主线程处理：失败提示、成功则拼 JSON 推入编辑器。
 */
class LinkTitleConsumer(
    private val aty: PushDraftArticleAty,
    private val msg: String,
) : Consumer<HashMap<String, Any>> {
    override fun accept(result: HashMap<String, Any>) {
        if (result["title"] == "--") {
            ToastUtil.showShort(aty, "链接错误")
        } else {
            // For a page titled Home, the object holds type a, href set to the submitted msg, and
            // content Home.
            val json = JSONObject()
            json["type"] = "a"
            json["href"] = msg
            json["content"] = result["title"]
            PushArticleHelper.pushJsonToEditor(json, "Gson().toJson(pamra)", aty.mBinding.richeditor)
            // The dialog is cleared and closed only after a successful insert.
            aty.mLinkEditDialog.setLinkText("")
            aty.mLinkEditDialog.dismiss()
        }
    }
}
