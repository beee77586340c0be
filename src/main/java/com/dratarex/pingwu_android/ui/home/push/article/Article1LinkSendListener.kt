/*
 * Handles a send from the link dialog, where msg is the link address and tils is the typed text. A
 * title map is built on an RxJava io thread and delivered on the main thread to
 * TitleFetchConsumer, which inserts the link. The page's title tag is fetched with Jsoup only when
 * tils is empty.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.dratarex.pingwu_android.ext.LinkEditDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import java.net.URL

// FunctionName: Article1LinkSendListener
// Description: 链接内容发送监听
// Function: 获取链接标题并提交链接插入

class Article1LinkSendListener(private val activity: PushArticleAty1) : LinkEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String, tils: String) { //输入链接个文字
        onTextSend_internal(activity, msg, tils)
    }

    companion object {
        // 后台获取标题，主线程插入链接
        private fun onTextSend_internal(activity: PushArticleAty1, msg: String, tils: String) {
            Observable.create<HashMap<String, Any>> { emitter -> emitLinkTitle(tils, msg, emitter) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TitleFetchConsumer(msg, activity))
        }

        // 未填写文字时从链接页面的 title 读取标题
        private fun emitLinkTitle(tils: String, msg: String, emitter: ObservableEmitter<HashMap<String, Any>>) {
            val map: kotlin.collections.HashMap<String, Any> = HashMap()
            if (tils.isEmpty()) {
                try {
                    // Network fetch with a 2000 ms timeout. Any failure, including a malformed
                    // URL, leaves the title empty, and TitleFetchConsumer then shows the address
                    // instead.
                    val document: Document = Jsoup.parse(URL(msg), 2000)
                    map["title"] = document.head().getElementsByTag("title").text()
                } catch (e: Exception) {
                    map["title"] = ""
                    e.printStackTrace()
                }
            } else {
                map["title"] = tils
            }
            // Only onNext is emitted, with no onComplete or onError, so the consumer gets exactly
            // one map.
            emitter.onNext(map)
        }
    }

}
