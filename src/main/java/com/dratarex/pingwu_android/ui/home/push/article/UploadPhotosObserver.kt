/*
 * Collects results of resumable photo uploads into shared holders. When it completes and every
 * path has succeeded, it writes the URLs back into the activity's image list and refreshes the
 * adapter. imgCount[0] counts status-200 results and mediasPathList keeps their locations. Both
 * are Ref holders shared with the caller, so their contents persist across observers using the
 * same instances. An error only shows a short toast.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.util.Log
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.home.UpImageBean
import com.dratarex.pingwu_android.entity.push.UploadImgBean
import kotlin.jvm.internal.Ref

class UploadPhotosObserver(
    private var imgCount: Ref.ObjectRef<IntArray>,
    private var mediasPathList: Ref.ObjectRef<ArrayList<String>>,
    private var activity: PushNewArticleAty,
    private val pathList: List<UpImageBean>
) : io.reactivex.rxjava3.core.Observer<ResumableUploadResult> {
    override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {}
    override fun onNext(putObjectResult: ResumableUploadResult) {
            // Results with another status are ignored, so the completion check below then fails.
            if(putObjectResult!!.statusCode==200){
                imgCount.element!![0]++
                mediasPathList.element!!.add(putObjectResult!!.location)
            }
    }
    override fun onComplete() {
        // Without an exact match nothing is updated, including the adapter.
        if(imgCount.element!![0]==pathList.size){
            activity.listImg.forEach { uploadImg->
                uploadImg as UploadImgBean
                mediasPathList.element!!.forEach{
                    // Matching is by substring, so a location matches when it contains the image's
                    // names. An image with an empty localPath is skipped. Each match adds a new
                    // entry to mSaveResultFm, so matches repeated across completions pile up until
                    // the step below.
                    if(it.contains(uploadImg.names) && uploadImg.localPath.isNotEmpty()){
                        uploadImg.status=2
                        uploadImg.url=it
                        uploadImg.uploadType=true

                        activity.mSaveResultFm.add(
                            PushImageVideoDatasBean(uploadImg.height.toString(),it,width = uploadImg.width.toString())
                        )
                    }
                }
            }
            // Drop duplicate entries while keeping their order
            val sizeList:MutableList<PushImageVideoDatasBean> = mutableListOf()
            sizeList.addAll(activity.mSaveResultFm)
            // LinkedHashSet keeps first-seen order and drops only entries that compare equal under
            // PushImageVideoDatasBean's equals.
            val sizeData = LinkedHashSet(sizeList) as MutableSet<PushImageVideoDatasBean>
            activity.mSaveResultFm.clear()
            Log.e("00001444",Gson().toJson(sizeData).toString())
            for (index in sizeData){
                activity.mSaveResultFm.add(index)
            }
            // The whole list is reset and redrawn after each successful completion.
            activity.mImageCheckAdapter.setList(activity.listImg)
            activity.mImageCheckAdapter.notifyDataSetChanged()

        }
    }
    override fun onError(e: Throwable) {
        ToastUtil.showShort(activity,"上传失败")
    }
}
