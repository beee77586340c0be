/*
 * Handles the link dialog's send action when an existing link in PushNewArticleAty's rich editor
 * is edited. An empty title makes an Observable fetch the page title on the io scheduler, and a
 * main-thread consumer builds the anchor. A typed title builds the anchor at once on the calling
 * thread. Both paths serialize the same type, href, id and content map with Gson, pass it to
 * onAppRichTextChange, then empty and dismiss the dialog.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.alibaba.fastjson2.JSONObject
import com.google.gson.Gson
import com.dratarex.pingwu_android.databinding.PushNewArticleLayBinding
import com.dratarex.pingwu_android.entity.push.LinkBean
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

/**
 * The activity may be null here but is dereferenced with !! when text is sent, so a null activity
 * fails only at send time.
 */
class ModifyLinkTextSendListener(linkBean: LinkBean, activity: PushNewArticleAty?) : LinkEditDialog.OnTextSendListener {
    private val linkBean: LinkBean
    private val activity: PushNewArticleAty?
    override fun onTextSend(msg: String, tils: String) {

        if (tils.length == 0) {
            // Without a given title, the page title is fetched off the main thread
            Observable.create(
                ObservableOnSubscribe<HashMap<String, Any>> { emitter ->
                    val map: HashMap<String, Any> =
                        HashMap<String, Any>()
                    if (tils.length == 0) {
                        try {
                            val urls: URL = URL(msg)
                            // Blocking fetch with a 2000 ms timeout. Any Exception is caught and
                            // leaves an empty title, so onNext still fires.
                            val doc: Document = Jsoup.parse(urls, 2000)
                            val til: String = doc.head().getElementsByTag("title").text()
                            map.put("title", til)
                        } catch (e: Exception) {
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
                    // Runs on the main thread. The cast that follows throws ClassCastException if
                    // mBinding is not a PushNewArticleLayBinding.
                    override fun accept(result: HashMap<String, Any>) {
                        val map1: JSONObject = JSONObject()
                        map1.put("type", "a")
                        map1.put("href", msg)
                        map1.put("id", linkBean.id)
                        if (result["title"] == "") {
                            map1.put("content", msg)
                        } else {
                            map1.put("content", result["title"])
                        }
                        (activity!!.mBinding as PushNewArticleLayBinding).richeditor.onAppRichTextChange(Gson().toJson(map1))
                        activity.mLinkEditDialog.setLinkText("")
                        activity.mLinkEditDialog.setTitle("")
                        activity.mLinkEditDialog.dismiss()
                    }
                })
        } else {
            // A typed title skips the network entirely and becomes the link content word for word.
            val map1: JSONObject = JSONObject()
            map1.put("type", "a")
            map1.put("href", msg)
            map1.put("id", linkBean.id)
            map1.put("content", tils)
            (activity!!.mBinding as PushNewArticleLayBinding).richeditor.onAppRichTextChange(Gson().toJson(map1))
            activity.mLinkEditDialog.setLinkText("")
            activity.mLinkEditDialog.setTitle("")
            activity.mLinkEditDialog.dismiss()
        }
    }

    init {
        this.linkBean = linkBean
        this.activity = activity
    }
}
