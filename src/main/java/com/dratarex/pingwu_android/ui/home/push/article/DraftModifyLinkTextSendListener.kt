/*
 * Handles the send action of the link dialog when a link is edited in a draft article. With empty
 * link text, emitLinkTitle fetches the page title on the io scheduler, and
 * ModifyLinkTextSendConsumer receives it on the main thread together with the activity, href and
 * link. Otherwise the link node is built at once and handed to PushArticleHelper.pushJsonToEditor,
 * and the dialog is cleared and dismissed.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.alibaba.fastjson2.JSONObject
import com.dratarex.pingwu_android.entity.push.LinkBean
import com.dratarex.pingwu_android.ext.LinkEditDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import org.jsoup.Jsoup

import java.net.URL

class DraftModifyLinkTextSendListener (private val mLinkBean: LinkBean, private val aty:DraftPushArticleAty): LinkEditDialog.OnTextSendListener {
    companion object {
        /**
         * Emits one map whose "title" is the page's title text, or the given tils when that is not
         * empty. The title is "" when the address can't be parsed or the page isn't fetched within
         * 5 s.
         */
        fun emitLinkTitle(tils:String,msg:String,emitter: ObservableEmitter<HashMap<String,Any?>>){
            val titleObjects=HashMap<String,Any?>()
            if (tils.isEmpty()) {
                try {
                    //设置超时间为5s
                    val doc = Jsoup.parse(URL(msg), 5000)
                    //获取标题
                    val linkHref: String = doc.head().getElementsByTag("title").text()
                    titleObjects["title"] = linkHref
                } catch (e: java.lang.Exception) {
                    titleObjects["title"] = ""
                    e.printStackTrace()
                }
            }else{
                titleObjects["title"] = tils
            }
            emitter.onNext(titleObjects)
        }
    }
    override fun onTextSend(msg: String, tils: String) {
        if (tils.isEmpty()) {
            Observable.create<HashMap<String,Any?>> { emitter -> emitLinkTitle(tils, msg, emitter) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ModifyLinkTextSendConsumer(
                        aty,
                        msg,
                        mLinkBean
                    )
                )
        } else {
            //链接修改
            val pamra=JSONObject()
            // This uses the same node shape as Article1LinkModifyListener: type "a", the typed
            // href, the edited link's id and the visible text.
            pamra["type"]="a"
            pamra["href"]=msg
            pamra["id"]=mLinkBean.id
            pamra["content"]=tils
            PushArticleHelper.pushJsonToEditor(pamra,"Gson().toJson(pamra)",aty.mBinding.richEditor)
            aty.mLinkEditDialog.setLinkText("")
            aty.mLinkEditDialog.setTitle("")
            aty.mLinkEditDialog.dismiss()
        }
    }

}
