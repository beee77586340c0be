/*
 * After a 200 ms delay, opens the link edit dialog for an existing link, prefilled with that
 * link's href and content, and attaches a send listener that rewrites the link. An empty title
 * sends the work through forwardTextSend on the io scheduler to fetch the page title, and the
 * result is handled on the main thread. A typed title is applied directly. In both cases a JSON
 * object that keeps linkBean's id goes to PushArticleHelper.pushJsonToEditor, and the dialog is
 * emptied and dismissed.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.os.CountDownTimer
import com.alibaba.fastjson2.JSONObject
import com.dratarex.pingwu_android.databinding.PushArticleLayBinding
import com.dratarex.pingwu_android.entity.push.LinkBean
import com.dratarex.pingwu_android.ext.LinkEditDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.jsoup.Jsoup
import java.net.URL

class ModifyLinkTimer(
    private val activity: PushArticleAty,
    private val linkBean: LinkBean
    ) : CountDownTimer(200L, 100L) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
        // Prefilling from linkBean lets the user edit the current URL and text instead of starting
        // blank.
        activity.mLinkEditDialog.setLinkText(linkBean.href)
        activity.mLinkEditDialog.setTitle(linkBean.content)
        activity.mLinkEditDialog.show()
        // The listener is attached after show() and captures this linkBean, so each payload it
        // sends carries that link's id.
        activity.mLinkEditDialog.setOnTextSendListener(object : LinkEditDialog.OnTextSendListener {
            override fun onTextSend(msg: String, tils: String) {
                if (tils.isEmpty()) {
                    // Only an empty title needs the network fetch, so only this path leaves the
                    // main thread.
                    Observable.create<HashMap<String, Any>> { forwardTextSend(tils, msg, it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<HashMap<String, Any>> {
                            override fun accept(t: HashMap<String, Any>) {
                                val json = JSONObject()
                                json["type"] = "a"
                                json["href"] = msg
                                // The id is kept so the editor gets the update tied to the link
                                // being edited.
                                json["id"] = linkBean.id
                                // An empty title means the fetch failed, so the raw URL becomes
                                // the visible text.
                                if (t["title"] == "") {
                                    json["content"] = msg
                                } else {
                                    json["content"] = t["title"]
                                }
                                // mBinding is cast to PushArticleLayBinding, and a different
                                // binding type throws ClassCastException.
                                PushArticleHelper.pushJsonToEditor(json, "Gson().toJson(pamra)",(activity.mBinding as PushArticleLayBinding).richEditor)
                                activity.mLinkEditDialog.setLinkText("")
                                activity.mLinkEditDialog.setTitle("")
                                activity.mLinkEditDialog.dismiss()
                            }
                        })
                } else {
                    val json = JSONObject()
                    json["type"] = "a"
                    json["href"] = msg
                    json["id"] = linkBean.id
                    json["content"] = tils
                    PushArticleHelper.pushJsonToEditor(json, "Gson().toJson(pamra)",(activity.mBinding as PushArticleLayBinding).richEditor)
                    activity.mLinkEditDialog.setLinkText("")
                    activity.mLinkEditDialog.setTitle("")
                    activity.mLinkEditDialog.dismiss()
                }
            }
        })
    }
    companion object {
        /**
         * Emits one map whose title is tils, the fetched page title, or an empty string if the URL
         * can't be parsed or loaded within 2000 ms. Exceptions are printed, not passed to onError.
         */
        fun forwardTextSend(tils: String, msg: String, emitter: ObservableEmitter<HashMap<String, Any>>) {
            val map = hashMapOf<String, Any>()
            if (tils.isEmpty()) {
                try {
                    //解析网址
                    val document = Jsoup.parse(URL(msg), 2000)
                    //解析title
                    val s = document.head().getElementsByTag("title").text()
                    map["title"] = s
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
