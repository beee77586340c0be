/*
 * Works out the display text for a link entered in the dialog and passes it to
 * DraftLinkTextSendConsumer. onTextSend wraps emitLinkTitle in an Observable that runs on the io
 * scheduler, because fetching a page is blocking network I/O. The single map it emits is observed
 * on the main thread, where the consumer updates the rich editor and closes the dialog.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.dratarex.pingwu_android.ext.LinkEditDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import org.jsoup.Jsoup

import java.net.URL

class DraftLinkTextSendListener (private val aty:DraftPushArticleAty): LinkEditDialog.OnTextSendListener {
    companion object {
        //获取标题
        fun emitLinkTitle(tils: String, msg: String, emitter: ObservableEmitter<HashMap<String,Any?>>){
            val titleObjects=HashMap<String,Any?>()
            if (tils.isEmpty()) {
                // Blocking fetch with a 2000 ms timeout. A malformed URL, an unreachable host or a
                // timeout is caught and printed, and gives an empty title instead of an error, so
                // onNext still delivers a map.
                try {
                    //设置超时间为2s
                    val doc = Jsoup.parse(URL(msg), 2000)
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
        Observable.create<HashMap<String,Any?>> { emitter -> emitLinkTitle(tils, msg, emitter) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DraftLinkTextSendConsumer(
                    msg,
                    aty
                )
            )
    }
}
