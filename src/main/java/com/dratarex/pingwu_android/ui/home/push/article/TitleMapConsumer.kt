/*
 * Writes a link into aty's rich editor from a map holding "title". The link has type "a", href
 * msg, linkBean's id, and content set to the title, or to msg when the title is empty. It then
 * clears and dismisses the link dialog.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.alibaba.fastjson2.JSONObject
import com.google.gson.Gson
import com.dratarex.pingwu_android.databinding.PushArticleLay3Binding
import com.dratarex.pingwu_android.entity.push.LinkBean
import io.reactivex.rxjava3.functions.Consumer

class TitleMapConsumer(
    private val msg: String,
    private val linkBean: LinkBean,
    private val aty: PushArticleAty1,
) : Consumer<HashMap<String, Any>> {
    override fun accept(t: HashMap<String, Any>) {
        val jsonObject = JSONObject()
        jsonObject["type"] = "a"
        jsonObject["href"] = msg
        // Unlike the payload in LinkTextSendListener, this one carries the id of the existing
        // linkBean.
        jsonObject["id"] = linkBean.id
        if (t["title"] == "") {
            jsonObject["content"] = msg
        } else {
            jsonObject["content"] = t["title"]
        }
        (aty.mBinding  as PushArticleLay3Binding).richeditor.onAppRichTextChange(Gson().toJson(jsonObject))
        aty.mLinkEditDialog.setLinkText("")
        aty.mLinkEditDialog.setTitle("")
        aty.mLinkEditDialog.dismiss()
    }
}
