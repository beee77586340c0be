/*
 * Uploads one image to the bucket with a blocking resumable upload. On each progress tick it
 * stores that bean's bytes and reports the sum over the whole list to the listener.
 */
package com.dratarex.pingwu_android.ui.home.push

import android.net.Uri
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.dratarex.pingwu_android.entity.home.UpImageBean
import io.reactivex.rxjava3.functions.Function

internal class UpImageUploader(
    private val bean: UpImageBean,
    private val pathList: List<UpImageBean>,
    private val mUpImageListener: OSSUtils.UpImageListener?
) : Function<UpImageBean, ResumableUploadResult> {
    @Throws(Throwable::class)
    override fun apply(item: UpImageBean): ResumableUploadResult {
        val (name, path) = item
        // path must be a Uri or a String; any other type fails the cast and errors the stream.
        val resumableUpload =
            if (path is Uri) ResumableUploadRequest("dratarex", name, path)
            else ResumableUploadRequest("dratarex", name, path as String)
        resumableUpload.setDeleteUploadOnCancelling(false);
        resumableUpload.setProgressCallback { request, currentSize, totalSize ->
            applyProgress(bean, name, pathList, mUpImageListener, currentSize, totalSize);
        };
        // Blocks the pool thread until the upload finishes, and a thrown exception becomes
        // onError. It requires initOSS to have run.
        return OSSUtils.oss!!.resumableUpload(resumableUpload);
    }


    private fun applyProgress(bean: UpImageBean, shortName: String, pathList: List<UpImageBean>, mUpImageListener: OSSUtils.UpImageListener?, currentSize: Long, totalSize: Long) {
        if (bean.name == shortName) {
            bean.progress = currentSize;
            bean.allProgress = totalSize;
        }
        // For example, if A stands at 300 of 1000 and B at 200 of 400, the listener gets 500 of
        // 1400.
        var allProgress: Long = 0;
        var allProgressMax: Long = 0;
        for (item in pathList) {
            allProgress += item.progress;
            allProgressMax += item.allProgress;
        }
        mUpImageListener?.onProgress(allProgress, allProgressMax);
    }
}
