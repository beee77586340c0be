/*
 * Inserts a link typed into LinkEditDialog into the rich editor of PushNewArticleAty. onTextSend
 * emits a one-entry map holding a title on the io scheduler, either the given title or the one
 * read from the page. On the main thread it builds a JSON object with type "a", href and content.
 * It passes that object as a Gson string to richeditor.onAppRichTextChange, then clears and
 * dismisses the dialog.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.alibaba.fastjson2.JSONObject
import com.google.gson.Gson
import com.dratarex.pingwu_android.databinding.PushNewArticleLayBinding
import com.dratarex.pingwu_android.ext.LinkEditDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

import java.net.URL
import java.util.HashMap

class LinkTextSendListener(activity: PushNewArticleAty?) : LinkEditDialog.OnTextSendListener {
    private val activity: PushNewArticleAty?
    override fun onTextSend(msg: String, tils: String) {

        // Without a given title, the page title is fetched off the main thread
        Observable.create(
            ObservableOnSubscribe<HashMap<String, Any>> { emitter ->
                val map: HashMap<String, Any> = HashMap<String, Any>()
                if (tils.length == 0) {
                    try {
                        val urls: URL = URL(msg)
                        // Jsoup downloads and parses the page with a 2000 ms timeout. A malformed
                        // URL, a timeout or an HTTP error goes to the catch.
                        val doc: Document = Jsoup.parse(urls, 2000)
                        val til: String = doc.head().getElementsByTag("title").text()
                        map.put("title", til)
                    } catch (e: Exception) {
                        // An empty title marks a failed fetch, and accept then falls back to the
                        // link itself.
                        map.put("title", "")
                        e.printStackTrace()
                    }
                    emitter.onNext(map)
                } else {
                    map.put("title", tils)
                    emitter.onNext(map)
                }
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<HashMap<String, Any>> {
                override fun accept(result: HashMap<String, Any>) {
                    val map1: JSONObject = JSONObject()
                    map1.put("type", "a")
                    map1.put("href", msg)
                    // For example, an unreachable URL gives title "", so the URL text becomes the
                    // visible content of the anchor.
                    if (result["title"] == "") {
                        map1.put("content", msg)
                    } else {
                        map1.put("content", result["title"])
                    }
                    (activity!!.mBinding as PushNewArticleLayBinding).richeditor.onAppRichTextChange(
                        Gson().toJson(map1)
                    )
                    // Both fields are reset before dismissing, so the next time the dialog opens
                    // it starts empty.
                    activity.mLinkEditDialog.setLinkText("")
                    activity.mLinkEditDialog.setTitle("")
                    activity.mLinkEditDialog.dismiss()
                }
            })
    }

    init {
        this.activity = activity
    }
}
