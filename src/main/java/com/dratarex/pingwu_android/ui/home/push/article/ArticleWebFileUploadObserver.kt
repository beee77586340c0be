/*
 * Tracks the resumable upload of one file placed in the rich editor, identified by id. Each
 * success bumps a shared counter, records its location and restarts the activity's auto-save. When
 * the counter reaches the expected count, onComplete inserts the uploaded URL into the editor as
 * JSON and marks the matching entries as uploaded.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.util.Log
import com.alibaba.fastjson2.JSONObject
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.databinding.PushArticleLayBinding
import com.dratarex.pingwu_android.entity.home.UpImageBean
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ArticleWebFileUploadObserver(
    private val imgCount: IntArray,
    private val mediasPathList: ArrayList<String>,
    private val activity: PushArticleAty,
    private val id: String,
    private val pathList: List<UpImageBean>,
    private val type: String
) :
    Observer<ResumableUploadResult> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(putObjectResult: ResumableUploadResult) {
        if (putObjectResult.statusCode == 200) {
            Log.e("11ffffffe-----------上传成功----", putObjectResult.location + "0000")
            imgCount[0]++
            mediasPathList.add(putObjectResult.location)
            // For each pending entry with this id, the editor is asked for its current text. The
            // delayed runnable is removed before it is posted again, so only one copy runs, 20
            // seconds later.
            for (i in activity.isUpload) {
                if (i.id == id) {
                    activity.isAutoSave = true
                    (activity.mViewModel as ArticleModel).status.value = 0
                    (activity.mBinding as PushArticleLayBinding).richEditor.onAppGetRichText()
                    activity.handler?.removeCallbacks(activity.runnable!!)
                    activity.handler?.postDelayed(activity.runnable!!, 20000)
                }
            }
        }
    }

    override fun onComplete() {
        if (imgCount[0] == pathList.size) {
            val imgJSon = JSONObject()
            imgJSon.put("id", id)
            imgJSon.put("type", type)
            // The inserted src is always the first recorded location, even when several uploads
            // were counted.
            imgJSon.put("src", mediasPathList[0])
            PushArticleHelper.pushJsonToEditor(imgJSon, "Gson().toJson(imgJSon)", (activity.mBinding as PushArticleLayBinding).richEditor)
            for (i in activity.isUpload) {
                if (i.id == id) {
                    i.isUpload = true
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        ToastUtil.showShort(activity, "上传失败")
    }
}
