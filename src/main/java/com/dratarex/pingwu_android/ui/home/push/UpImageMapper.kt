/*
 * Turns each UpImageBean into its own one-item Observable that runs UpImageUploader on the shared
 * executor. This lets flatMap in OSSUtils.upImages run several uploads in parallel, up to the pool
 * size.
 */
package com.dratarex.pingwu_android.ui.home.push

import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.dratarex.pingwu_android.entity.home.UpImageBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler
import java.util.concurrent.ExecutorService

internal class UpImageMapper(
    private val executor: ExecutorService,
    private val pathList: List<UpImageBean>,
    private val mUpImageListener: OSSUtils.UpImageListener?,
) : Function<UpImageBean, ObservableSource<ResumableUploadResult>> {


    override fun apply(bean: UpImageBean): ObservableSource<ResumableUploadResult> {
        return Observable.just(bean)
            .map(UpImageUploader(bean, pathList, mUpImageListener))
            .subscribeOn(ExecutorScheduler(executor, false, false));
    }
}
