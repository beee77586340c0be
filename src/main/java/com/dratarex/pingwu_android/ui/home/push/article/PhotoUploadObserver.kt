/*
 * Collects the results of cover image uploads and copies the uploaded urls back into the
 * activity's image list. The count in imgCount and the url list in mediasPathList live in shared
 * references, so they persist across calls to this observer. onComplete acts only when the count
 * matches the number of paths, then refreshes the adapter.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.util.Log
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.home.UpImageBean
import kotlin.jvm.internal.Ref

class PhotoUploadObserver(
    private val imgCount: Ref.ObjectRef<IntArray>,
    private val mediasPathList: Ref.ObjectRef<ArrayList<String>>,
    private val aty: DraftPushArticleAty,
    private val pathList: List<UpImageBean>
) : io.reactivex.rxjava3.core.Observer<ResumableUploadResult> {

    override fun onSubscribe(d: io.reactivex.rxjava3.disposables.Disposable) {

    }

    /**
     * Only a 200 response counts, so a failed item leaves the count short and blocks onComplete.
     */
    override fun onNext(putObjectResult: ResumableUploadResult) {
        if (putObjectResult.statusCode == 200) {
            imgCount.element[0] = imgCount.element[0] + 1
            mediasPathList.element.add(putObjectResult.location)
        }
    }

    override fun onComplete() {
        // With 3 paths but only 2 successes the count is 2, not 3, so nothing is applied.
        if (imgCount.element[0] == pathList.size) {
            // Only entries of type 0 or with an empty url are matched. An uploaded url matches an
            // entry when it contains the entry's names and the entry has a local path.
            aty.listImg.forEachIndexed { _, bean ->
                if (bean.type == 0 || bean.url.isEmpty()) {
                    mediasPathList.element.forEach { pu ->
                        if (pu.contains(bean.names) && bean.localPath.isNotEmpty()) {
                            // status 2 makes ImageUploadCheckAdapter show the remote url and hide
                            // the upload overlay.
                            bean.status = 2
                            bean.url = pu
                            bean.uploadType = true
                            aty.mSaveResultFm.add(
                                PushImageVideoDatasBean(
                                    width = bean.width.toString(),
                                    height = bean.height.toString(),
                                    jpgUrl = pu
                                )
                            )

                        }
                    }

                }

            }
            // Drop duplicates while keeping the original order
            val set = LinkedHashSet(ArrayList(aty.mSaveResultFm))
            // Whether two entries count as duplicates depends on PushImageVideoDatasBean's equals.
            aty.mSaveResultFm.clear()
            Log.e("00001444", Gson().toJson(set))
            set.forEach { saveString ->
                aty.mSaveResultFm.add(saveString)
            }

            // Passes the same list back to the adapter so it rebinds with the updated status and
            // url values.
            aty.mImageCheckAdapter.setList(aty.listImg)
            aty.mImageCheckAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Reports the failure and hands it to the activity's coversFailed; the shared count is left as
     * it is.
     */
    override fun onError(e: Throwable) {
        e.printStackTrace()
        ToastUtil.showShort(aty, "上传失败")
        aty.coversFailed()
    }


}
