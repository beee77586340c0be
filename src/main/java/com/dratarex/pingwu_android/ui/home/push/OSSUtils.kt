/*
 * Holds one shared OSS client and uploads lists of images through it with RxJava. initOSS must run
 * first, because upImages refuses to start while the client is null. upImages sends each
 * UpImageBean through UpImageMapper onto a thread pool created for that call. There
 * UpImageUploader runs the blocking upload and feeds summed progress to the optional
 * UpImageListener.
 */
package com.dratarex.pingwu_android.ui.home.push

import android.util.Log
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.dratarex.pingwu_android.base.App
import com.garlator.lib_base.data.local.IpManager
import com.dratarex.pingwu_android.entity.home.UpImageBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.concurrent.Executors

object OSSUtils {
    private const val TAG = "OSSUtils";
    /**
     * Set by initOSS and read directly by UpImageUploader, which dereferences it without a null
     * check.
     */
    var oss: OSS? = null;
    // The storage endpoint is the backend replacement on this machine (IpManager's base URL), path-style.
    private val ENDPOINT get() = IpManager.getBaseUrl().trimEnd('/')
    private const val BUCKE_NAME = "dratarex";

    /**
     * Receives bytes sent and total bytes, each summed over the whole list. It is called from the
     * upload progress callback, not through the returned Observable, so observeOn does not put it
     * on the main thread.
     */
    interface UpImageListener {
        fun onProgress(progress: Long, allProgress: Long);
    }

    /***
     * ak, sk, token
     */
    fun initOSS(accessKeyId: String?, accessKeySecret: String?, securityToken: String?) {
        var credentialProvider: OSSFederationCredentialProvider =
            object : OSSFederationCredentialProvider() {
                override fun getFederationToken(): OSSFederationToken {
                    val token: OSSFederationToken =
                        OSSFederationToken(accessKeyId, accessKeySecret, securityToken, ENDPOINT);
                    return token;
                }
            };
        // Only this static STS provider is passed to the client, so new credentials mean calling
        // initOSS again.
        var credentialProvider1: OSSStsTokenCredentialProvider =
            OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

        /* 设置Oss相关参数 */
        val conf: ClientConfiguration = ClientConfiguration();
        // Both timeouts are in milliseconds, so 15 * 1000 is 15 seconds.
        conf.setConnectionTimeout(15 * 1000);  /*连接时间*/

        conf.setSocketTimeout(15 * 1000);  /*Socket超时*/

        conf.setMaxConcurrentRequest(5);  /*同时并发请求数*/

        conf.setMaxErrorRetry(2)  /*失败后最大重试次数*/
        //访问OSS
        oss = OSSClient(App.context, ENDPOINT, credentialProvider1, conf);
    }

    /***
     * @param pathList 要上传的图片路径列表 不能为null
     */
    fun upImages(pathList: MutableList<UpImageBean>?, mUpImageListener: UpImageListener? = null) : Observable<ResumableUploadResult>? {
        // Returns null rather than an error Observable, so callers must null-check the result.
        if (oss == null) {
            Log.e(TAG, "oss == null 没有初始化OSS")
            return null;
        }
        val count = pathList?.size ?: 0;
        if (pathList == null || count == 0) {
            Log.e(TAG, "pathList == null  图片数组不能为空");
            return null;
        }
        // A new pool is made on each call, sized by core count: 8 cores allow 8 blocking uploads
        // at once. doFinally shuts it down.
        val service = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        var recordDirectory: String = App.context.getFilesDir().absolutePath + "/oss_record/"
        var file: File = File(recordDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }
        // flatMap emits results in the order uploads finish, not in list order, and the first
        // failed upload ends the stream with an error.
        return Observable.fromIterable(pathList)
            .flatMap(UpImageMapper(service, pathList, mUpImageListener))
            .subscribeOn(Schedulers.io())
            // 上传结束后关闭线程池
            .doFinally { service.shutdown() }
            .observeOn(AndroidSchedulers.mainThread());
    }
}
