/*
 * Tracks one upload for the rich editor item with this id. Each successful part bumps the shared
 * count, stores its url, and restarts the activity's auto-save. When every path has succeeded,
 * onComplete sends the editor a JSON object with id, type and src, and marks the matching isUpload
 * entries as done.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.util.Log
import com.alibaba.fastjson2.JSONObject
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.dratarex.pingwu_android.entity.home.UpImageBean
import kotlin.jvm.internal.Ref

class WebUploadObserver(
    private val imgCount: Ref.ObjectRef<IntArray>,
    private val mediasPathList: Ref.ObjectRef<ArrayList<String>>,
    private val aty: DraftPushArticleAty,
    private val id: String,
    private val pathList: List<UpImageBean>,
    private val type: String
) : io.reactivex.rxjava3.core.Observer<ResumableUploadResult> {

    override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {

    }


    /**
     * Only a 200 status counts; other results are ignored without any message.
     */
    override fun onNext(putObjectResult: ResumableUploadResult) {
        if (putObjectResult.statusCode == 200) {
            Log.e("0000", "11ffffffe-----------上传成功----${putObjectResult.location}")
            imgCount.element[0] = imgCount.element[0] + 1
            mediasPathList.element.add(putObjectResult.location)
            // Every isUpload entry whose id matches triggers an auto-save, so duplicate ids repeat
            // these steps.
            aty.isUpload.forEach {
                if (it.id == id) {
                    aty.isAutoSave = true
                    aty.mViewModel.status.value = 0
                    aty.mBinding.apply {
                        richEditor.onAppGetRichText()
                    }
                    // Restart the delayed auto-save
                    aty.handler?.removeCallbacks(aty.runnable!!)
                    // The auto-save fires after 20000 ms, that is 20 seconds without another
                    // successful upload.
                    aty.handler?.postDelayed(aty.runnable!!, 20000)
                }

            }
        }

    }

    override fun onComplete() {

        // If any part failed, the count stays below pathList.size and the editor never gets the
        // src.
        if (imgCount.element[0] == pathList.size) {

            val imgJSon = JSONObject()
            imgJSon["id"] = id
            imgJSon["type"] = type
            // Only the first stored url is sent as src, even when pathList holds several entries.
            imgJSon["src"] = mediasPathList.element[0]
            aty.mBinding.richEditor.onAppRichTextChange(Gson().toJson(imgJSon))
            aty.isUpload.forEach {
                if (it.id == id) {
                    it.isUpload = true
                }
            }
        }
    }


    /**
     * Only shows a toast; the isUpload entry stays unmarked.
     */
    override fun onError(e: Throwable) {
        ToastUtil.showShort(aty, "上传失败")
    }


}
