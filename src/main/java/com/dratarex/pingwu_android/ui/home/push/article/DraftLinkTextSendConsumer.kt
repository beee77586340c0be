/*
 * Main-thread consumer that builds an anchor payload for the entered link, pushes it to the rich
 * editor, then empties and dismisses the link dialog.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.alibaba.fastjson2.JSONObject
import io.reactivex.rxjava3.functions.Consumer

class DraftLinkTextSendConsumer(
    private val msg: String,
    private val aty: DraftPushArticleAty
) : Consumer<HashMap<String,Any?>> {
    override fun accept(t: HashMap<String,Any?>) {
        val pamra= JSONObject()
        pamra["type"]="a"
        pamra["href"]=msg
        // An empty title, which is what a failed page fetch produces, falls back to the URL itself
        // as the link text.
        if (t["title"]==""){
            pamra["content"]=msg
        }else{
            pamra["content"]=t["title"]
        }
        PushArticleHelper.pushJsonToEditor(pamra,"Gson().toJson(pamra)",aty.mBinding.richEditor)
        aty.mLinkEditDialog.setLinkText("")
        aty.mLinkEditDialog.setTitle("")
        aty.mLinkEditDialog.dismiss()
    }

}
