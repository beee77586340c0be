/*
 * Observes a batch of OSS photo uploads for the article screen. Each result with status 200 raises
 * a shared count and stores the returned location. On completion, if every path succeeded, it
 * matches each image in the screen's list to an uploaded location and sets the image's status, URL
 * and upload flag. It then adds a height, URL and width entry to the save list, removes duplicate
 * entries and refreshes the image adapter.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import android.util.Log
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.home.UpImageBean
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observer
import kotlin.jvm.internal.Ref

internal class PushArticleUploadPhotosObserver(
    private val imgCount: Ref.ObjectRef<IntArray>,
    private val mediasPathList: Ref.ObjectRef<ArrayList<String>>,
    private val aty: PushArticleAty1,
    private val pathList: List<UpImageBean>
) : Observer<ResumableUploadResult> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(putObjectResult: ResumableUploadResult) {
        if (putObjectResult.statusCode == 200) {
            imgCount.element[0]++
            mediasPathList.element.add(putObjectResult.location)
        }
    }

    override fun onError(e: Throwable) {
        ToastUtil.showShort(aty, "上传失败")
    }

    override fun onComplete() {
        if (imgCount.element[0] == pathList.size) {
            for ((_, value) in aty.listImg.withIndex()) {
                mediasPathList.element.let { list ->
                    list.forEach {
                        // A location matches when it contains the image's names and the image has
                        // a non-empty local path. One image can match several locations and add
                        // several entries.
                        if (it.contains(value.names) && value.localPath.isNotEmpty()
                        ) {
                            value.status = 2
                            value.url = it
                            value.uploadType = true
                            val w = value.width.toString()
                            val h = value.height.toString()
                            // The height is passed first and positionally, and the width is passed
                            // by name.
                            val entity = PushImageVideoDatasBean(h, it, width = w)
                            aty.mSaveResultFm.add(entity)
                        }
                    }
                }
            }
            val cloneList = ArrayList(aty.mSaveResultFm)
            // LinkedHashSet drops repeats according to the bean's equals and hashCode and keeps
            // the order in which entries were first seen.
            val uniqueList = LinkedHashSet(cloneList)
            aty.mSaveResultFm.clear()
            Log.e("00001444", Gson().toJson(uniqueList).toString())
            for (item in uniqueList) {
                aty.mSaveResultFm.add(item)
            }
            //更新适配器
            aty.mImageCheckAdapter.setList(aty.listImg)
            aty.mImageCheckAdapter.notifyDataSetChanged()

        }
    }
}
