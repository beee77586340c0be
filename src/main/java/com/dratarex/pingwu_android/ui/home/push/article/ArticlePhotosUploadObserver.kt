/*
 * Gathers results from resumable image uploads. Once every expected image has succeeded, it writes
 * the uploaded URLs back onto the activity's image list and its saved-result list. A one-element
 * int array acts as a counter shared with the caller, and successful locations collect in a shared
 * list. The matching and the list refresh happen only in onComplete.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.util.Log
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.home.UpImageBean
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class ArticlePhotosUploadObserver(
    private val imgCount: IntArray,
    private val mediasPathList: ArrayList<String>,
    private val activity: PushArticleAty,
    private val pathList: List<UpImageBean>
) : Observer<ResumableUploadResult> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(putObjectResult: ResumableUploadResult) {
        if (putObjectResult.statusCode == 200) {
            imgCount[0]++
            mediasPathList.add(putObjectResult.location)
        }
    }

    override fun onComplete() {
        // Only status-200 results are counted, so one failed or non-200 upload leaves the count
        // short and skips the whole write-back.
        if (imgCount[0] == pathList.size) {
            for (imgItem in activity.listImg.withIndex()) {
                for (image in mediasPathList) {
                    // An upload belongs to an image when its URL contains that image's names value
                    // and the image still has a local path.
                    if (image.contains(imgItem.value.names) && imgItem.value.localPath.isNotEmpty()) {
                        imgItem.value.status = 2
                        imgItem.value.url = image
                        imgItem.value.uploadType=true
                        val saveFm = PushImageVideoDatasBean(imgItem.value.height.toString(),image,"","","",imgItem.value.width.toString())
                        activity.mSaveResultFm.add(saveFm)
                    }
                }
            }
            // Passing through a LinkedHashSet drops duplicate beans, as judged by the bean's
            // equals, while keeping first-seen order; the list is then refilled from it.
            val set: Set<PushImageVideoDatasBean> = LinkedHashSet(ArrayList(activity.mSaveResultFm))
            activity.mSaveResultFm.clear()
            Log.e("00001444", Gson().toJson(set).toString())
            for (fm in set) {
                activity.mSaveResultFm.add(fm)
            }
            activity.mImageCheckAdapter.setList(activity.listImg)
            activity.mImageCheckAdapter.notifyDataSetChanged()
        }
    }

    override fun onError(e: Throwable) {
        ToastUtil.showShort(activity, "上传失败")
        activity.coversFailed()
    }
}
