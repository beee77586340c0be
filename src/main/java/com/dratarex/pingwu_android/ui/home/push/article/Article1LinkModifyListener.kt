/*
 * Handles the send action of the link dialog when a link is edited in the article editor. With
 * empty link text, fetchTitleAndEmit fetches the page title on the io scheduler, and
 * TitleMapConsumer gets the result on the main thread. With text given, the link node is built and
 * pushed to the rich editor at once, and the dialog is then reset.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.alibaba.fastjson2.JSONObject
import com.google.gson.Gson
import com.dratarex.pingwu_android.databinding.PushArticleLay3Binding
import com.dratarex.pingwu_android.entity.push.LinkBean
import com.dratarex.pingwu_android.ext.LinkEditDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import org.jsoup.Jsoup
import java.net.URL

class Article1LinkModifyListener(
    private val linkBean: LinkBean,
    private val aty: PushArticleAty1
) :
    LinkEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String, tils: String) {
        //发送链接
        if (tils.isEmpty()) {
            // The network fetch is subscribed on the io scheduler and observed on the main thread, where
            // the binding is touched.
            Observable.create<HashMap<String, Any>> { emitter -> fetchTitleAndEmit(tils, msg, emitter) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TitleMapConsumer(msg,linkBean, aty))

        } else {
            // The node carries the edited link's id alongside the typed href and visible text, and
            // is serialised with Gson for onAppRichTextChange.
            val jsonObject = JSONObject()
            jsonObject["type"] = "a"
            jsonObject["href"] = msg
            jsonObject["id"] = linkBean.id
            jsonObject["content"] = tils
            (aty.mBinding  as PushArticleLay3Binding).richeditor.onAppRichTextChange(Gson().toJson(jsonObject))
            // The dialog is a field of the activity that is reused, so both inputs are cleared
            // before it is dismissed; otherwise the next opening would show this link's values.
            aty.mLinkEditDialog.setLinkText("")
            aty.mLinkEditDialog.setTitle("")
            aty.mLinkEditDialog.dismiss()
        }
    }

    companion object {
        /**
         * 解析title
         */
        fun fetchTitleAndEmit(
            tils: String,
            msg: String,
            emitter: ObservableEmitter<HashMap<String, Any>>
        ) {
            // One map with a "title" key is emitted on every path. A failed fetch or a malformed
            // address, such as "example.com" with no scheme, gives an empty title rather than an
            // error.
            val map = HashMap<String, Any>()
            var title = ""
            if (tils.isEmpty()) {
                try {
                    val url = URL(msg)
                    // Downloads and parses the page with a 2 s (2 * 1000 ms) timeout.
                    val document = Jsoup.parse(url, 2 * 1000)
                    title = document.head().getElementsByTag("title").text()
                    map["title"] = title
                } catch (e: Exception) {
                    map["title"] = ""
                    e.printStackTrace()
                }
            } else {
                map["title"] = tils
            }
            emitter.onNext(map)
        }
    }
}
