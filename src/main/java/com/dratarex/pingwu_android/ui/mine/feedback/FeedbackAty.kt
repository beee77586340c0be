/*
 * Runs a feedback screen where the user types a message, can add a phone number and can pick
 * images or a video from the album. Picked media appear in a three-column grid that ends with an
 * Int 0 "add" tile. On save with media attached, the screen fetches temporary credentials through
 * the view model and uploads the files to OSS via an Rx observable. Once every upload succeeds, it
 * turns the returned locations into media records and posts the feedback JSON; with no media it
 * posts at once. The album result handler and the close-tile handler both update listImg,
 * checkFmList, checkMediaNum and queryType, and the album launch and upload path read them.
 */
package com.dratarex.pingwu_android.ui.mine.feedback

import androidx.activity.result.ActivityResultLauncher
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratarex.pingwu_android.ui.home.diamond.pk.EventDispatcher
import permissions.PermissionRequest
import permissions.PermissionResultCallback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson2.JSONObject
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ktx.immersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.FeedbackLyBinding
import com.dratarex.pingwu_android.entity.PushImageVideoDatasBean
import com.dratarex.pingwu_android.entity.home.UpImageBean
import com.dratarex.pingwu_android.ui.album.AlbumAty
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.home.push.OSSUtils
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.ui.home.push.trends.CheckMediaAdapter
import com.dratarex.pingwu_android.util.PermissionInterceptor
import com.dratarex.pingwu_android.util.RecyclerGridItemDecor

import io.reactivex.rxjava3.core.Observer

import io.reactivex.rxjava3.disposables.Disposable

import java.util.UUID
import java.util.regex.Pattern

class FeedbackAty : BaseActivity<FeedbackViewModel, FeedbackLyBinding>(R.layout.feedback_ly) {
    private val mImageCheckAdapter: CheckMediaAdapter by lazy {CheckMediaAdapter("还可上传6张")}
    /**
     * Set to 1 once an mp4 is picked and back to 0 when it is removed; it is passed to
     * AlbumAty.launch as the query type.
     */
    var queryType = 0
    /**
     * Grid data: picked LocalMediumBean items followed by the Int 0 add placeholder, which is
     * dropped only while six media are shown.
     */
    var listImg = arrayListOf<Any>()
    /**
     * Picked media in grid order without the placeholder, so a grid position indexes both this
     * list and listImg.
     */
    var checkFmList = arrayListOf<LocalMediumBean>()
    var mSaveResultFm = arrayListOf<PushImageVideoDatasBean>()      //传给后台保存的回显数据列表
    /**
     * Slots still free, passed to the album as its pick limit: 6 minus the media already chosen.
     */
    var checkMediaNum = 6
    /**
     * Video limit; the close handler compares it with the mp4 count to decide queryType.
     */
    var checkVideoNum = 1
    companion object {
        @JvmStatic
        fun onItemChildClick(aty: FeedbackAty, albumLauncher: ActivityResultLauncher<Intent>, adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Unit = with(aty) {
            when(view.id){
                R.id.tv_add_mt_cts -> {
                    val permissionRequest = PermissionRequest(aty)
                    // All four permissions are requested together; the album opens only if every
                    // one is granted, and a partial grant shows a toast.
                    permissionRequest.permission("android.permission.READ_MEDIA_IMAGES")
                    permissionRequest.permission("android.permission.READ_MEDIA_VIDEO")
                    permissionRequest.permission("android.permission.READ_MEDIA_AUDIO")
                    permissionRequest.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    permissionRequest.interceptor =
                        PermissionInterceptor(aty.getString(R.string.siwtch_check))
                    permissionRequest.request(object : PermissionResultCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                if (allGranted) {
                                    AlbumAty.launch(aty, albumLauncher ,queryType, checkMediaNum, checkVideoNum, true, 15)
                                } else {
                                    ToastUtil.showShort(aty, "权限被拒绝")
                                }
                            }
                        })
                }
                R.id.iv_close_mt_cts -> {
                    // The grid entry is removed by identity, and checkFmList by the same position,
                    // which relies on both lists sharing order.
                    listImg.remove(mImageCheckAdapter.data[position])
                    checkFmList.remove(checkFmList[position])

                    // restore the trailing "add" placeholder if it was dropped
                    if (listImg.last() !is Int) {
                        // The placeholder is missing only when six media were shown, so after one
                        // removal the add tile must come back.
                        listImg.add(0)
                    }
                    var mp4Num = 0
                    listImg.forEach {
                        if (it is LocalMediumBean) {
                            if (it.type == "mp4") {
                                mp4Num ++
                            }
                        }
                    }
                    // The placeholder is always present here, so this equals 6 minus the media
                    // count; for example, three media plus the placeholder give 7 - 4 = 3 free
                    // slots.
                    checkMediaNum = 7 - listImg.size
                    Log.e("00000","${listImg.size}------${checkMediaNum}========")
                    // With checkVideoNum at 1, queryType stays 1 only while an mp4 remains in the
                    // grid.
                    queryType = if (checkVideoNum == mp4Num) 1 else 0
                    mImageCheckAdapter.setList(listImg)
                    mImageCheckAdapter.notifyDataSetChanged()
                }
            }
        }

        fun launch(context: Context) {
            context.startActivity(Intent(context, FeedbackAty::class.java))
        }
    }

    /**
     * Builds the request body: content always, medias only when uploads produced records, phone
     * only when typed, and a fixed groupKey. The loading shown here is hidden in the callback, and
     * only code 200 closes the screen.
     */
    private fun saveFeedback(){
        showLoading("")
        val map = JSONObject()
        map["content"] = mBinding.etContent.text.toString()
        if (mSaveResultFm.size != 0) map["medias"] = mSaveResultFm
        if (mBinding.etPhone.text.length > 0) map["phone"] = mBinding.etPhone.text.toString()
        map["groupKey"] = "all"

        mViewModel.saveFeedback(map) {
            hideLoading()
            if (it.code == 200){
                ToastUtil.showShort(this,"提交成功")
                finish()
            }else{
                ToastUtil.showShort(this,"提交失败")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        immersionBar {
            statusBarColor(R.color.black_000)
        }
        // Save stays disabled until the content field holds text; afterTextChanged toggles it.
        mBinding.titleBar.setClickEn(false)
        // Seeds the grid with the add placeholder only.
        listImg.add(0)
        mImageCheckAdapter.setList(listImg)
        mBinding.titleBar.setSaveClick {
            // A phone number is optional, but a typed one must be exactly 11 characters long.
            if(mBinding.etPhone.text.length > 0){
                if (mBinding.etPhone.text.toString().length != 11) {
                    ToastUtil.showShort(this,"手机号格式不对")
                    return@setSaveClick
                }
            }
            // A size of 1 means only the placeholder, that is, no media; a full grid of six media
            // still takes the upload path.
            if (listImg.size != 1) {
                showLoading()
                // Runs once the credentials request returns, reading the access key, secret and
                // security token from roleRequestBean.
                mViewModel.getRoleRequest {
                    val value = mViewModel.roleRequestBean.value
                    val accessKeyId = value?.body?.credentials?.accessKeyId
                    val accessKeySecret = value?.body?.credentials?.accessKeySecret
                    val securityToken = value?.body?.credentials?.securityToken
                    val list = PushArticleHelper.initOssAndCreateList(
                        OSSUtils,
                        accessKeyId,
                        accessKeySecret,
                        securityToken
                    )
                    // Uploads are appended after the entries PushArticleHelper already put in the list.
                    checkFmList.forEach {
                        // Width, height and time are passed as strings, and names is the OSS
                        // object key built in the album callback.
                        list.add(UpImageBean(it.names,it.path,it.width.toString(),it.height.toString(),it.time.toString()))
                    }
                    upPhotos(list)
                }
            } else {
                saveFeedback()
            }
        }

        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                if (s?.length == 0){
                    mBinding.titleBar.setClickEn(false)
                } else{
                    mBinding.titleBar.setClickEn(true)
                }
                // The counter displays the current length over 100.
                mBinding.tvNum.text = "${s?.length}/100"
            }

        })
        // Registered during initView, before the activity starts, as the AndroidX result API
        // requires.
        val albumLauncher =  registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == RESULT_OK) {
                val listImgLis : ArrayList<LocalMediumBean> = it.data?.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>
                listImgLis.forEach { mediaBean ->
                    if (mediaBean.type == "mp4") {
                        // Object key is "feedback/", a random UUID, the user id and the epoch
                        // seconds joined by dashes, then the extension. Videos use their type;
                        // other files use the path suffix after the last dot, so "/x/a.png" gives
                        // "png".
                        mediaBean.names = "feedback/" + UUID.randomUUID()  + "-" + CommonMkv.user?.id + "-" + System.currentTimeMillis() / 1000 + "." + mediaBean.type
                    } else {
                        val suffix = mediaBean.path.substring(mediaBean.path.lastIndexOf(".") + 1)
                        mediaBean.names = "feedback/" + UUID.randomUUID()  + "-" + CommonMkv.user?.id + "-" + System.currentTimeMillis() / 1000 + "." + suffix
                    }
                    // Inserted before the trailing placeholder so the add tile stays last.
                    listImg.add(listImg.size - 1,mediaBean)
                    checkFmList.add(mediaBean)
                    if (mediaBean.type == "mp4") queryType = 1
                }

                // Renumbers the selection badges 1..n in pick order.
                checkFmList.forEachIndexed { index, item ->
                    item.checkNumb = (index + 1).toString()
                }

                // Seven entries mean six media plus the placeholder, so the add tile is dropped at
                // the limit.
                if (listImg.size == 7){
                    listImg.removeLast()
                }
                checkMediaNum = 6 - checkFmList.size
                mImageCheckAdapter.setList(listImg)
                mImageCheckAdapter.notifyDataSetChanged()

            }
        }
        mBinding.rvMedia.run {
            layoutManager = GridLayoutManager(this@FeedbackAty, 3)
            addItemDecoration(RecyclerGridItemDecor())
            mImageCheckAdapter.addChildClickViewIds(R.id.tv_add_mt_cts, R.id.iv_close_mt_cts,R.id.iv_add_play_item_mt_cts)
            mImageCheckAdapter.setOnItemChildClickListener(EventDispatcher(this@FeedbackAty, albumLauncher, 27))
            adapter = mImageCheckAdapter
        }

    }

    /**
     * Requires a whole-string match: a 3-digit carrier prefix from the listed ranges followed by
     * exactly eight digits, 11 digits in all.
     */
    fun isMobile(mobile: String): Boolean {
        val pattern = Pattern.compile("^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}")
        val matcher = pattern.matcher(mobile)
        return matcher.matches()
    }

    /**
     * Also hides the loading shown by the save and upload paths when a request fails.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()
    }

    /***
     * @param pathList  图片或者视频地址
     * */
    fun upPhotos(pathList: List<UpImageBean>, type: Int = 0, contentStr: String = "") {
        // Counts uploads that returned status 200, and mediasPathList keeps their locations in
        // arrival order.
        var imgCount = 0
        val mediasPathList = mutableListOf<String>()
        val upEnd = OSSUtils.upImages(pathList.toMutableList())
        upEnd?.subscribe(object : Observer<ResumableUploadResult> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(putObjectResult: ResumableUploadResult) {
                // Responses other than 200 are not counted, which later makes onComplete report
                // failure.
                if (putObjectResult.statusCode == 200) {
                    imgCount += 1
                    val successFile = putObjectResult.location
                    mediasPathList.add(successFile)
                }
            }

            // Rx delivers no onComplete after onError, so a failed stream never submits the
            // feedback.
            override fun onError(e: Throwable) {
                hideLoading()
                ToastUtil.showShort(this@FeedbackAty,"上传失败")
            }

            override fun onComplete( ) {
                // Medias are recorded and the feedback sent only when every upload returned 200.
                mSaveResultFm.clear()
                if (imgCount == pathList.size) {   //判断图片或者视频是否全部上传成功
                    // Each source file is matched to every returned location containing its object
                    // key. Locations containing ".mp4" become video records carrying the duration,
                    // and all others become image records.
                    pathList.forEach {
                        mediasPathList.forEach { item ->
                            if (item.contains(it.name)){
                                if (item.indexOf(".mp4") != -1) {
                                    mSaveResultFm.add(PushImageVideoDatasBean(height = it.height, time = it.tiem, videoUrl = item, width = it.width))
                                } else {
                                    mSaveResultFm.add(
                                        PushImageVideoDatasBean(
                                            height = it.height,
                                            jpgUrl = item,
                                            width = it.width
                                        )
                                    )
                                }
                            }
                        }
                    }
                    saveFeedback()
                } else {
                    hideLoading()
                    ToastUtil.showShort(this@FeedbackAty,"上传失败")
                }

            }
        })
    }
}
