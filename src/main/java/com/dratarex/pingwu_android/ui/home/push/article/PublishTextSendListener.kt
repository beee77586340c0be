/*
 * Turns a link entered in LinkEditDialog into a link in the rich editor. forwardTextSend picks a
 * title: the one the user typed, or the page's title element fetched with Jsoup. A JSON object of
 * type "a" is then built and passed to PushArticleHelper, and the dialog is cleared and dismissed.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.alibaba.fastjson2.JSONObject
import com.dratarex.pingwu_android.databinding.PushArticleLayBinding
import com.dratarex.pingwu_android.ext.LinkEditDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.jsoup.Jsoup
import java.net.URL

class PublishTextSendListener(private val activity: PushArticleAty): LinkEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String, tils: String) {
        // The title is fetched on Schedulers.io() because Jsoup.parse(URL) does network I/O. The
        // result is handled on the main thread because it updates the editor and the dialog.
        Observable.create<HashMap<String, Any>> { forwardTextSend(tils, msg, it) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<HashMap<String, Any>> {
            override fun accept(t: HashMap<String, Any>) {
                val json = JSONObject()
                json["type"] = "a"
                json["href"] = msg
                // An empty title, for example after a failed fetch, makes the URL itself the link
                // text.
                if (t["title"] == "") {
                    json["content"] = msg
                } else {
                    json["content"] = t["title"]
                }
                PushArticleHelper.pushJsonToEditor(json, "Gson().toJson(pamra)",(activity.mBinding as PushArticleLayBinding).richEditor)
                // The dialog fields are cleared before dismissing, so the next link starts empty.
                activity.mLinkEditDialog.setLinkText("")
                activity.mLinkEditDialog.setTitle("")
                activity.mLinkEditDialog.dismiss()
            }
        })
    }
    companion object {
        fun forwardTextSend(tils: String, msg: String, emitter: ObservableEmitter<HashMap<String, Any>>) {
            val map = hashMapOf<String, Any>()
            // A title typed by the user skips the fetch. Only an empty one triggers it, with a
            // 2000 ms timeout.
            if (tils.isEmpty()) {
                try {
                    //解析网址
                    val document = Jsoup.parse(URL(msg), 2000)
                    //解析title
                    val s = document.head().getElementsByTag("title").text()
                    map["title"] = s
                } catch (e: Exception) {
                    // Any failure gives an empty title, so a map is still emitted.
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
