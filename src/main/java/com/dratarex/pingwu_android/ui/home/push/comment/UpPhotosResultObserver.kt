/*
 * Gathers the results of resumable uploads and, when the stream completes, builds the activity's
 * media list and then calls its publish step. onNext counts each result with status 200 and
 * records its location. onComplete compares that count with pathList.size to choose between
 * building aty.mSaveResultFm and showing a failure toast. imgCount is a one-element array passed
 * in by the caller, so the count lives outside this observer.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.home.UpImageBean
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 上传图片/视频观察者
 */
class UpPhotosResultObserver(
    var imgCount: IntArray,
    var mediasPathList: java.util.ArrayList<String>,
    var aty: PushDraftCommentsAty,
    var pathList: List<UpImageBean>
) : Observer<ResumableUploadResult> {

    override fun onNext(putObjectResult: ResumableUploadResult) {
        if (putObjectResult.statusCode == 200) {
            // Only status 200 results are counted and recorded, and other results are dropped
            // without a message, so any non-200 result leaves the count short and onComplete
            // reports failure.
            imgCount[0]++
            mediasPathList.add(putObjectResult.location)
        }
    }

    override fun onComplete() {
        //说明都上传成功了
        if (imgCount[0] == pathList.size) {
            pathList.withIndex().forEach {
                // Pairing is by substring, so a location matches every bean whose name it
                // contains. Entries are added in pathList order, then mediasPathList order.
                mediasPathList.forEach { path ->
                    if (path.contains(it.value.name)) {
                        //如果是视频
                        if (path.indexOf(".mp4") != -1) {
                            // A location counts as a video if it contains ".mp4" anywhere; every
                            // other match becomes an image entry.
                            aty.mSaveResultFm.add(
                                PushImageVideoDatasBean(
                                    height = it.value.height,
                                    time = it.value.tiem,
                                    videoUrl = path,
                                    width = it.value.width
                                )
                            )
                        } else {
                            //如果是图片
                            aty.mSaveResultFm.add(
                                PushImageVideoDatasBean(
                                    height = it.value.height,
                                    jpgUrl = path,
                                    width = it.value.width
                                )
                            )
                        }
                    }
                }
            }
            //添加本地的封面
            aty.checkFmList.withIndex().forEach {
                if (it.value.path.indexOf("/product_review/") != -1) {
                    //如果是视频
                    if (it.value.path.indexOf(".mp4") != -1) {
                        // Inserting at it.index moves later entries right: with uploaded entries
                        // [A, B] and a matching checkFmList item at index 0, the list becomes
                        // [local, A, B].
                        aty.mSaveResultFm.add(
                            it.index,
                            PushImageVideoDatasBean(
                                height = it.value.height.toString(),
                                time = it.value.time.toString(),
                                videoUrl = it.value.path,
                                width = it.value.width.toString()
                            )
                        )
                    } else {
                        //如果是图片
                        aty.mSaveResultFm.add(
                            it.index,
                            PushImageVideoDatasBean(
                                height = it.value.height.toString(),
                                jpgUrl = it.value.path,
                                width = it.value.width.toString()
                            )
                        )
                    }
                }
            }
            // Runs only when the upload count matches pathList.size.
            aty.pushAipServ()
        } else {
            // Unlike onError, this branch leaves mSaveResultFm as it is.
            aty.hideLoading()
            ToastUtil.showShort(aty, "上传失败")
        }
    }

    override fun onError(e: Throwable) {
        aty.hideLoading()
        ToastUtil.showShort(aty, "上传失败")
        // Only mSaveResultFm is emptied here; the count in imgCount keeps its value.
        aty.mSaveResultFm.clear()
    }

    /**
     * The Disposable is not stored, so this observer cannot cancel the upload.
     */
    override fun onSubscribe(d: Disposable) {
    }

}
