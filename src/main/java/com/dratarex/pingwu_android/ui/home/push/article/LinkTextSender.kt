/*
 * Turns a link submitted from the link dialog into an editor hyperlink. The page is downloaded and
 * parsed on an IO thread to read its title. The result map is then delivered on the main thread to
 * LinkTitleConsumer, which either inserts the link or reports the failure.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.dratarex.pingwu_android.ext.LinkEditDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import org.jsoup.Jsoup
import java.net.URL

/**
 * 链接抓标题并插入富文本：IO 线程拉取页面 → 主线程 [LinkTitleConsumer] 回填。
 */
class LinkTextSender(
    private val aty: PushDraftArticleAty,
) : LinkEditDialog.OnTextSendListener {
    override fun onTextSend(msg: String, tils: String) {
        Observable.create<HashMap<String, Any>> { emitter -> fetchLinkTitle(msg, emitter) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LinkTitleConsumer(aty, msg))
    }

    companion object {
        private fun fetchLinkTitle(url: String, emitter: ObservableEmitter<HashMap<String, Any>>) {
            val pamra = HashMap<String, Any>()
            try {
                // Downloads and parses the page with a 5000 ms timeout; any failure, such as a
                // malformed URL or a network error, is caught below.
                val doc = Jsoup.parse(URL(url), 5000)
                val s: String = doc.head().getElementsByTag("title").text()
                pamra["title"] = s
            } catch (e: Exception) {
                // LinkTitleConsumer checks for this "--" marker to show its error toast; a page
                // with no title element still yields an empty string, not the marker.
                pamra["title"] = "--"
                e.printStackTrace()
            }
            // Emits exactly one map per request, on success or failure.
            emitter.onNext(pamra)
        }
    }
}
