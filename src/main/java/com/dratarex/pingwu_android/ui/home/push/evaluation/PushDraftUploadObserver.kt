/*
 * Collects resumable OSS upload results and, when the stream completes, turns the uploaded URLs
 * into one PushImageVideoDatasBean for the activity. Each 200 response raises a counter shared
 * through a Ref and adds its location to a shared list; the counter is compared with
 * pathList.size, so it must start at zero. On success, locations are matched to source files by
 * name, the activity's mSaveResultFm is replaced and pushAipServ is called. An error or a short
 * count hides the loading indicator and shows a toast.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.home.UpImageBean
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observer
import kotlin.jvm.internal.Ref

/**
 * 上传内容
 */
class PushDraftUploadObserver(
    private val imgCount: Ref.ObjectRef<IntArray>,
    private val mediasPathList: Ref.ObjectRef<ArrayList<String>>,
    private val aty: PushDraftEvaluationAty,
    private val pathList: List<UpImageBean>
) : Observer<ResumableUploadResult> {
    override fun onNext(putObjectResult: ResumableUploadResult) {
        if (putObjectResult.statusCode == 200) {
            imgCount.element[0]++
            val path = putObjectResult.location
            mediasPathList.element.add(path)
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    /**
     * An error ends the stream, so onComplete does not run; loading must be hidden here.
     */
    override fun onError(e: Throwable) {
        aty.hideLoading()
        ToastUtil.showShort(aty, "上传失败")
    }

    override fun onComplete() {
        // The result is built only when every file returned 200; otherwise the failure is shown.
        if (imgCount.element[0] == pathList.size) {
            var bean: PushImageVideoDatasBean? = null
            // Pairs every source file with every location whose URL contains its name; a later
            // match overwrites fields set by an earlier one.
            pathList.forEach { it1 ->
                mediasPathList.element.forEach { it2 ->
                    if (it2.contains(it1.name)) {
                        // Names ending in .mp4 fill the video URL, size and duration; any other
                        // name sets the image URL.
                        if (it1.name.endsWith(".mp4")) {
                            if (bean == null) {
                                bean = PushImageVideoDatasBean(
                                    height = it1.height,
                                    time = it1.tiem,
                                    videoUrl = it2,
                                    width = it1.width
                                )
                            } else {
                                bean?.videoUrl = it2
                                bean?.width = it1.width
                                bean?.height = it1.height
                                bean?.time = it1.tiem
                            }
                        } else {
                            if (bean == null) {
                                bean = (PushImageVideoDatasBean(
                                    jpgUrl = it2
                                ))
                            } else {
                                bean?.jpgUrl = it2
                            }
                        }
                    }
                }
            }
            // If no video URL was set, the activity's checkVideos supplies the video fields.
            if (bean?.videoUrl?.isEmpty() == true){
                bean?.videoUrl = aty.checkVideos?.path.toString()
                bean?.width = aty.checkVideos?.width.toString()
                bean?.height = aty.checkVideos?.height.toString()
                bean?.time = aty.checkVideos?.time.toString()
            }else if (bean?.jpgUrl?.isEmpty() == true){
                // The image fallback applies only when checkVideoImg has a non-empty path.
                if (!aty.checkVideoImg?.path.isNullOrEmpty()){
                    bean?.jpgUrl = aty.checkVideoImg?.path.toString()
                }
            }
            // Clearing first leaves the list with at most this one bean, or empty if nothing
            // matched.
            aty.mSaveResultFm.clear()
            bean?.let { aty.mSaveResultFm.add(it) }
            aty.pushAipServ()
        } else {
            aty.hideLoading()
            ToastUtil.showShort(aty, "上传失败")
        }

    }
}
