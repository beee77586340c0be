/*
 * Observes the resumable upload of one rich-editor media item identified by id. Each result with
 * status 200 increments the shared counter and records its location. For the matching isUpload
 * entry it also starts an auto-save and delays the activity's runnable. On completion, once every
 * path has succeeded, it sends the editor a JSON message and marks that entry uploaded. Errors
 * only show a toast.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.util.Log
import com.alibaba.fastjson2.JSONObject
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.dratarex.pingwu_android.databinding.PushNewArticleLayBinding
import com.dratarex.pingwu_android.entity.home.UpImageBean
import kotlin.jvm.internal.Ref

class UpFileWebObserver(
    private var imgCount: Ref.ObjectRef<IntArray>,
    private var mediasPathList: Ref.ObjectRef<ArrayList<String>>,
    private var activity: PushNewArticleAty,
    private var id:String,
    private val pathList: List<UpImageBean>,
    private var type:String
) : io.reactivex.rxjava3.core.Observer<ResumableUploadResult> {
    override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {}
    override fun onNext(putObjectResult: ResumableUploadResult) {
        if(putObjectResult!!.statusCode==200){
            Log.e("0000","11ffffffe-----------上传成功----"+putObjectResult!!.location)
            // The counter and list live in Ref holders shared with the caller, and a null element
            // makes !! throw.
            imgCount.element!![0]++
            mediasPathList.element!!.add(putObjectResult!!.location)

            // Every entry whose id matches triggers the save steps, so duplicate ids repeat them.
            activity.isUpload.forEach {
                if (it.id==id){
                    activity.isAutoSave=true
                    activity.mViewModel!!.status.value=0
                    (activity.mBinding as PushNewArticleLayBinding).richEditor.onAppGetRichText()
                    if(activity.handler!=null){
                        activity.handler!!.removeCallbacks(activity.runnable!!)
                    }
                    // Removing before posting leaves one pending run, so each success pushes the
                    // runnable back to 20000 ms from now.
                    if(activity.handler!=null)activity.handler!!.postDelayed(activity.runnable!!, 20000)
                }
            }
        }
    }
    override fun onComplete() {
        // A non-200 result leaves the count short, and then nothing reaches the editor.
        if(imgCount.element!![0]==pathList.size) {
            val jsonObject = JSONObject()
            jsonObject.put("id", id)
            jsonObject.put("type", type)
            // Index 0 is used, so only the first stored location is sent even when pathList has
            // several items.
            jsonObject.put("src", mediasPathList.element!![0])
            (activity.mBinding as PushNewArticleLayBinding).richEditor.onAppRichTextChange(Gson().toJson(jsonObject))
            activity.isUpload.forEach {
                if (it.id==id){
                    it.upload=true
                 }
            }

        }
    }
    override fun onError(e: Throwable) {
        ToastUtil.showShort(activity,"上传失败")
    }
}
