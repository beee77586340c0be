/*
 * Observes one resumable OSS upload of a media item that is embedded in the rich-text editor. Each
 * result with status 200 raises a shared counter and records the returned location. For each entry
 * in the screen's upload list whose id matches, it turns on auto-save, requests the editor text
 * and restarts the screen's delayed runnable. On completion, if the success count equals the path
 * count, it sends the editor a JSON message with id, type and location and marks the matching
 * entries as uploaded.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.util.Log
import com.alibaba.fastjson2.JSONObject
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.dratarex.pingwu_android.databinding.PushArticleLay3Binding
import com.dratarex.pingwu_android.entity.home.UpImageBean
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observer
import kotlin.jvm.internal.Ref

internal class PushArticleUploadFileObserver(
    private val imgCount: Ref.ObjectRef<IntArray>,
    private val mediasPathList: Ref.ObjectRef<ArrayList<String>>,
    private val aty: PushArticleAty1,
    private val id: String,
    private val pathList: List<UpImageBean>,
    private val type: String
) : Observer<ResumableUploadResult> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(putObjectResult: ResumableUploadResult) {
        if (putObjectResult.statusCode == 200) {
            Log.e("0000", "11ffffffe-----------上传成功----" + putObjectResult.location)
            // The count and the locations live in Ref holders, so whoever passed them in sees the
            // changes.
            imgCount.element[0]++
            mediasPathList.element.add(putObjectResult.location)
            //匹配的上传项触发自动保存
            for (item in aty.isUpload) {
                if (item.id == id) {
                    aty.isAutoSave = true
                    (aty.mViewModel as ArticleModel).status.value = 0
                    (aty.mBinding as PushArticleLay3Binding).richeditor.onAppGetRichText()
                    // Removing the callback before posting it keeps only one pending run and
                    // restarts the 20-second delay after each success.
                    aty.handler?.removeCallbacks(aty.runnable!!)
                    aty.handler?.postDelayed(aty.runnable!!, 20000)
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        ToastUtil.showShort(aty, "上传失败")
    }

    override fun onComplete() {
        // Runs only when the number of successes equals the number of paths, so any failed or
        // non-200 result leaves the editor unchanged.
        if (imgCount.element[0] == pathList.size) {

            val map =
                JSONObject()
            map["id"] = id
            map["type"] = type
            // Sends only the first recorded location, even if several were collected.
            map["src"] = mediasPathList.element[0]
            (aty.mBinding as PushArticleLay3Binding).richeditor.onAppRichTextChange(Gson().toJson(map))
            for (item in aty.isUpload) {
                if (item.id == id) {
                    item.isUpload = true
                }
            }
        }
    }
}
