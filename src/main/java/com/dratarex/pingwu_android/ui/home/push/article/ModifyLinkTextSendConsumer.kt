/*
 * Main-thread consumer for an edited link. An empty fetched title shows a short error toast and
 * leaves the dialog open. Otherwise an anchor payload carrying the link's existing id goes to the
 * rich editor, and the dialog is emptied and dismissed.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.alibaba.fastjson2.JSONObject
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.entity.push.LinkBean
import io.reactivex.rxjava3.functions.Consumer

class ModifyLinkTextSendConsumer(
    private val aty: DraftPushArticleAty,
    private val msg: String,
    private val mLinkBean: LinkBean
) :
    Consumer<HashMap<String,Any?>> {
    override fun accept(t: HashMap<String,Any?>) {
        if (t["title"] == "") {
            ToastUtil.showShort(aty, "链接错误")
        } else {
            val pamra= JSONObject()
            pamra["type"]="a"
            pamra["href"]=msg
            // The id from mLinkBean marks which existing link this payload belongs to.
            pamra["id"]=mLinkBean.id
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
}
