/*
 * Collects resumable OSS upload results for the article editor and applies them when the stream
 * completes. Each result with status 200 increments the shared counter and records its returned
 * location. For type 1 (body images), completion replaces local image addresses in the content
 * with uploaded locations and calls pushAipServ. For other types (covers), it adds cover entries
 * to mSaveResultFm and asks the rich editor for its text. Errors hide the loading indicator and
 * show a failure toast.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.databinding.PushArticleUplayBinding
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.home.UpImageBean
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observer
import kotlin.jvm.internal.Ref

class PushDraftArticleAtyUpPhotosObserver(
    private val imgCount: Ref.ObjectRef<IntArray>,
    private val mediasPathList: Ref.ObjectRef<ArrayList<String>>,
    private val aty: PushDraftArticleAty,
    private val type: Int,
    private val contentStr: String,
    private val pathList: List<UpImageBean>

) :
    Observer<ResumableUploadResult> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(putObjectResult: ResumableUploadResult) {
        if (putObjectResult.statusCode == 200) {
            // Results with any other status are skipped without notice, so the size checks at
            // completion later fail.
            imgCount.element[0]++
            mediasPathList.element.add(putObjectResult.location)
        }
    }


    override fun onError(e: Throwable) {
        aty.hideLoading()
        ToastUtil.showShort(aty, "上传失败")
    }

    override fun onComplete() {
        if (type == 1) {
            //正文图片上传，替换内容中的本地图片地址
            var resultStr = contentStr
            // Local addresses are swapped only when every upload returned a location. Otherwise
            // the upload is reported as failed and nothing is published.
            if (mediasPathList.element.size == pathList.size) {
                pathList.forEach { item ->
                    mediasPathList.element.forEach {
                        if (it.contains(item.name)) {
                            val zzPartPath = Regex.escape("http://androidimg${item.path}").toRegex()
                            resultStr = resultStr.replace(zzPartPath, it)
                        }
                    }
                }
            } else {
                aty.hideLoading()
                ToastUtil.showShort(aty, "上传失败")
                return
            }
            aty.contentResultStr = resultStr
            aty.pushAipServ()
        } else {
            //封面图片上传
            if (imgCount.element[0] == pathList.size) {
                for (item in pathList) {
                    for (pPath in mediasPathList.element) {
                        // An uploaded location belongs to a cover when it ends with that cover's
                        // local file name.
                        if (pPath.endsWith(item.name)) {
                            val pushImageVideoDatasBean = PushImageVideoDatasBean(
                                item.height,
                                pPath,
                                width = item.width
                            )
                            // If several locations match one cover, several entries are added.
                            aty.mSaveResultFm.add(pushImageVideoDatasBean)
                        }
                    }
                }
                // Covers whose path contains /article/ are already remote and were not uploaded.
                // They are inserted at their index in checkFmList, so the final list keeps the
                // selection order.
                aty.checkFmList.forEachIndexed { fmIndex, localMediumBean ->
                    if (localMediumBean.path.indexOf("/article/") != -1) {
                        val fmBean = PushImageVideoDatasBean(
                            localMediumBean.height.toString(),
                            localMediumBean.path,
                            width = localMediumBean.width.toString()
                        )
                        aty.mSaveResultFm.add(fmIndex, fmBean)
                    }
                }
            }
            (aty.mBinding as PushArticleUplayBinding).richeditor.onAppGetRichText()
        }

    }
}
