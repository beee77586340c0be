/*
 * Collects the results of resumable uploads for a publish, counting each upload that returned
 * status 200 and keeping its location. On completion, if that count equals the number of requested
 * files, it matches each location to its source file by name and folds the matches into one
 * PushImageVideoDatasBean. That bean replaces the activity's saved result list before pushAipServ
 * is called. An error, or too few successes, hides loading and shows a toast instead. The counter
 * and location list are shared through Ref holders, and the counter must start at zero for the
 * size check to hold.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.home.UpImageBean
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref

class UpPhotosObserver(
    private val imgCount: Ref.ObjectRef<IntArray>,
    private val mediasPathList: Ref.ObjectRef<ArrayList<String>>,
    private val activity: PushEvaluationAty,
    private val pathList: List<UpImageBean>
) : Observer<ResumableUploadResult> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(putObjectResult: ResumableUploadResult) {
        // Results other than 200 are neither counted nor stored, so onComplete later sees a count
        // below pathList.size and takes the failure branch.
        if (putObjectResult.statusCode == 200) {
            imgCount.element!![0]++
            mediasPathList.element!!.add(putObjectResult.location)
        }
    }

    /**
     * In RxJava, onError ends the stream without calling onComplete, so the push is abandoned
     * here.
     */
    override fun onError(e: Throwable) {
        activity.hideLoading()
        ToastUtil.showShort(activity, "上传失败")
    }

    override fun onComplete() {
        // Only continue once every file has been uploaded successfully
        if (imgCount.element!!.get(0) == pathList.size) {
            var jpgAndMp4: PushImageVideoDatasBean? = null
            // A location matches a file when it contains that file's name as a substring, so each
            // file is checked against every stored location.
            pathList.forEach {
                mediasPathList.element!!.forEach { mediasH ->
                    if (mediasH!!.contains(it!!.name)) {
                        // All matches share one bean: .mp4 files set the video URL, width, height
                        // and time from tiem, while other files set jpgUrl. A later match of the
                        // same kind overwrites an earlier one, so with two images only the
                        // last-matched URL remains.
                        if (it!!.name.endsWith(".mp4")) {
                            if (jpgAndMp4 == null) {
                                jpgAndMp4 = PushImageVideoDatasBean(
                                    height = it.height,
                                    videoUrl = mediasH,
                                    time = it.tiem,
                                    width = it.width
                                )
                            } else {
                                jpgAndMp4!!.videoUrl = mediasH
                                jpgAndMp4!!.width = it.width
                                jpgAndMp4!!.height = it.height
                                jpgAndMp4!!.time = it.tiem
                            }
                        } else {
                            if (jpgAndMp4 == null) {
                                jpgAndMp4 = PushImageVideoDatasBean(jpgUrl = mediasH)
                            } else {
                                jpgAndMp4!!.jpgUrl = mediasH
                            }
                        }
                    }
                }
            }
            // If no location matched, nothing is added, but the push still goes ahead. A retried
            // push replaces the media of the one before rather than sending it again.
            activity.mSaveResultFm.clear()
            jpgAndMp4?.let {
                activity.mSaveResultFm.add(it)
            }
            activity.pushAipServ()
        } else {
            // This branch is reached when fewer uploads succeeded than files were requested, for
            // example 2 of 3.
            activity.hideLoading()
            ToastUtil.showShort(activity, "上传失败")
        }
    }
}
