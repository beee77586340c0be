/*
 * Shows a user's profile (avatar, name, account, brief, sex, birthday, address, jobs and
 * background image) and lets it be edited. The first values come from the UserDetailBean passed in
 * the launching intent. After that, onResume and every successful edit screen reload the details
 * through the view model, and the userDetails observer redraws each row. Name, account, brief,
 * address and jobs are edited in separate activities that share one result launcher. Sex and
 * birthday are changed in place and sent as a JSONObject through setUserDetail. A background
 * change runs in order: permission request, album pick, credential fetch, OSS upload, then
 * setUserDetail with the uploaded location.
 */
package com.dratarex.pingwu_android.ui.mine.center.information

import permissions.PermissionResultCallback
import permissions.PermissionRequest

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.alibaba.fastjson2.JSONObject
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.utils.ToastUtil
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.UserInformationBinding
import com.dratarex.pingwu_android.entity.home.UpImageBean
import com.dratarex.pingwu_android.entity.mine.detail.UserDetailBean
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ext.loadUserImg
import com.dratarex.pingwu_android.ui.album.AlbumAty
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.home.push.OSSUtils
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.ui.mine.center.ShowImageAty
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditAddressAty
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditInfoAty
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditJobAty
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditNameAty
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditNumberAty
import com.dratarex.pingwu_android.util.DensityUtil
import com.dratarex.pingwu_android.util.PermissionInterceptor
import com.dratarex.pingwu_android.widget.TimePickerCustom

import io.reactivex.rxjava3.disposables.Disposable

import java.util.UUID

class UserInformationAty :
    BaseActivity<UserInformationModel, UserInformationBinding>(R.layout.user_information) {

    /**
     * Set in initView from the "user_id" extra with toString(), so a missing extra becomes the
     * text "null"; every reload uses this value.
     */
    private lateinit var userId: String
    /**
     * Starts as the bean from the intent and is replaced by each non-null userDetails emission;
     * the edit screens receive whatever it holds at click time.
     */
    private lateinit var userDates: UserDetailBean
    /**
     * Holds the subscription of the most recent upload so onDestroy can dispose it; a new upload
     * overwrites the previous reference.
     */
    private var uploadDisposable: Disposable? = null

    /**
     * Registered as a property initializer so it exists before the activity starts, which the
     * Activity Result API requires; it receives the album picker's selection.
     */
    var registerLaunchAblum1: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            var checkMediaList =
                it.data?.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>
            // Builds a unique object key per medium: for a path ending "a.jpg", user id 42 and
            // 5000 ms it becomes "user_background/<uuid>-42-5.jpg", since the extension is the
            // text after the last dot.
            checkMediaList.forEach { ls ->
                ls.names =
                    "user_background/" + UUID.randomUUID() + "-" + CommonMkv.user?.id + "-" + System.currentTimeMillis() / 1000 + "." + ls.path.substring(
                        ls.path.lastIndexOf(".") + 1
                    )
            }
            showLoading()
            // The callback runs after the credential request finishes; each credential part is
            // read through a null-safe chain, so a missing part is passed on as null.
            mViewModel.getRoleRequest {
                var ossInitInfo = mViewModel.roleRequestBean.value
                var stsTokenKey =
                    ossInitInfo?.body?.credentials?.accessKeyId
                var stsTokenSecret =
                    ossInitInfo?.body?.credentials?.accessKeySecret
                var stsTokenSecurityToken =
                    ossInitInfo?.body?.credentials?.securityToken
                var upImgBeans = PushArticleHelper.initOssAndCreateList(
                    OSSUtils,
                    stsTokenKey, stsTokenSecret, stsTokenSecurityToken
                )

                // Each picked medium is added as an UpImageBean carrying its object key, local
                // path, and width, height and time as strings.
                checkMediaList.forEach { ls ->
                    upImgBeans.add(
                        UpImageBean(
                            ls.names,
                            ls.path,
                            ls.width.toString(),
                            ls.height.toString(),
                            ls.time.toString()
                        )
                    )

                }
                //上传背景
                upPhotos(upImgBeans, 1)
            }

        }
    }

    /**
     * Registers the two observers that keep the screen in sync with the view model.
     */
    override fun createObserve() {
        super.createObserve()
        // Every emission hides the loader, and each row update is skipped when the emission is
        // null, leaving the previous values on screen.
        mViewModel.userDetails.observe(this, Observer {
            hideLoading()
            if (it != null) {
                userDates = it
            }
            if (it != null) {
                mBinding.userHead.loadUserImg(it.headUrl)
            }
            if (it != null) {
                mBinding.userName.setContent(it.name)
            }
            if (it != null) {
                mBinding.userAccount.setContent(it.account)
            }
            if (it != null) {
                mBinding.userBrief.setContent(it.brief)
            }
            if (it != null) {
                // Sex codes 0 and 1 map to 男 and 女, and anything else to 保密, matching the codes 0,
                // 1 and 2 that showSexDialog sends.
                mBinding.userSex.setContent(
                    when (it.sex) {
                        0 -> "男"
                        1 -> "女"
                        else -> "保密"
                    }
                )
            }
            if (it != null) {
                mBinding.userBirthday.setContent(it.birthday)
            }
            if (it != null) {
                mBinding.userAddress.setContent(it.address)
            }
            if (it != null) {
                // Joins job names with commas and no trailing separator: names A, B and C give
                // "A,B,C", and an empty list gives "".
                var jobs = ""
                if (it.jobDetail.isNotEmpty()) {
                    it.jobDetail.forEachIndexed { index, job ->
                        jobs += if (index != it.jobDetail.size - 1) {
                            "${job.name},"
                        } else {
                            job.name
                        }
                    }
                }
                mBinding.userJob.setContent(jobs)
            }
            if (it != null) {
                // The background is loaded only when backgroundUrl is non-null, so a null value
                // keeps the image already shown.
                it.backgroundUrl?.let { it1 ->
                    Glide.with(this).load(it1).into(mBinding.userBackground)
                }
            }
        })
        // When this emits true the details are fetched again by userId, and the rows are redrawn
        // by the userDetails observer; false only hides the loader.
        mViewModel.userChangeTyep.observe(this, Observer {
            hideLoading()
            if (it) {
                mViewModel.getUserDetails(userId)
            }
        })
    }

    /**
     * Reads the intent, fills every row from it and wires the click handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式
        ImmersionBar.with(this).titleBar(mBinding.topBar).init()
        userId = intent.getStringExtra("user_id").toString()
        userDates = intent.getSerializableExtra("user_date") as UserDetailBean

        // One launcher serves all edit screens; only RESULT_OK triggers a reload, so a cancelled
        // edit leaves the rows unchanged.
        var registerForAtyResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                showLoading()
                mViewModel.getUserDetails(userId)
            }
        }

        // Opens the avatar preview with the headUrl held in userDates at the moment of the click.
        mBinding.relativeLayout3.setOnClickListener {
            ShowImageAty.launch(mBinding.relativeLayout3, this, userDates.headUrl, 0)
        }

        //头像
        mBinding.userHead.loadUserImg(userDates.headUrl)

        //用户昵称
        mBinding.userName.setContent(userDates.name)
        mBinding.userName.setOnClickListener {
            // Each editor launch is skipped when isFastClick reports true, so a quick double tap
            // does not open two screens.
            if (!isFastClick()) {
                registerForAtyResult.launch(EditNameAty.newIntent(this, userDates))
            }
        }
        //用户ID
        mBinding.userAccount.setContent(userDates.account)
        mBinding.userAccount.setOnClickListener {
            if (!isFastClick()) {
                registerForAtyResult.launch(EditNumberAty.newIntent(this, userDates))
            }
        }


        //用户简介
        mBinding.userBrief.setContent(userDates.brief)
        mBinding.userBrief.setOnClickListener {
            if (!isFastClick()) {
                registerForAtyResult.launch(EditInfoAty.newIntent(this, userDates))
            }
        }
        //用户性别
        mBinding.userSex.setContent(
            when (userDates.sex) {
                0 -> "男"
                1 -> "女"
                else -> "保密"
            }
        )
        mBinding.userSex.setOnClickListener {
            if (!isFastClick()) {
                showSexDialog(this)
            }
        }
        //生日
        mBinding.userBirthday.setContent(userDates.birthday)
        mBinding.userBirthday.setOnClickListener {
            if (!isFastClick()) {
                TimePickerCustom().TimePickerCustoms(
                    this,
                    "编辑生日",
                    object : TimePickerCustom.TimePickerCallback {
                        // Zero-pads month and day, so month 3 and day 7 become "03" and "07" while
                        // 11 stays "11"; the row shows the new date before the request returns.
                        override fun setDate(year: Int, month: Int, day: Int) {
                            var yearStr = year.toString()
                            var monthStr = month.toString()
                            var dayStr = day.toString()

                            if (monthStr.length == 1) {
                                monthStr = "0$monthStr"
                            }
                            if (dayStr.length == 1) {
                                dayStr = "0$dayStr"
                            }
                            val map = JSONObject()
                            map["birthday"] = "$yearStr-$monthStr-$dayStr"

                            mBinding.userBirthday.setContent("$yearStr-$monthStr-$dayStr")
                            mViewModel.setUserDetail(map)
                        }

                    }
                ).show()

            }
        }
        //地址
        mBinding.userAddress.setContent(userDates.address)
        mBinding.userAddress.setOnClickListener {
            if (!isFastClick()) {
                registerForAtyResult.launch(EditAddressAty.newIntent(this, userDates))
            }
        }
        //身份
        var jobs = ""
        if (userDates.jobDetail.isNotEmpty()) {
            userDates.jobDetail.forEachIndexed { index, job ->
                jobs += if (index != userDates.jobDetail.size - 1) {
                    "${job.name},"
                } else {
                    job.name
                }
            }
        }
        mBinding.userJob.setContent(jobs)
        mBinding.userJob.setOnClickListener {
            if (!isFastClick()) {
                registerForAtyResult.launch(EditJobAty.newIntent(this, userDates))
            }
        }

        //申请相册权限后选择背景图
        mBinding.changeBackground.setOnClickListener {
            // All four permissions are requested together, and the interceptor is given the
            // explanatory string resource.
            val permissionRequest = PermissionRequest(this)
            permissionRequest.permission("android.permission.READ_MEDIA_IMAGES")
            permissionRequest.permission("android.permission.READ_MEDIA_VIDEO")
            permissionRequest.permission("android.permission.READ_MEDIA_AUDIO")
            permissionRequest.permission("android.permission.WRITE_EXTERNAL_STORAGE")
            permissionRequest.interceptor = PermissionInterceptor(getString(R.string.file_permissions_all))
            permissionRequest.request(object : PermissionResultCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // The album opens only when every permission is granted; a partial grant shows
                    // a toast instead.
                    if (allGranted) {
                        // The selection comes back through registerLaunchAblum1, which starts the
                        // background upload.
                        AlbumAty.launch(
                            this@UserInformationAty,
                            registerLaunchAblum1,
                            1,
                            1,
                            0,
                            false,
                            15, isGoCrop = true
                        )
                    } else {
                        ToastUtil.showShort(this@UserInformationAty, "权限被拒绝")
                    }
                }

                override fun onDenied(permissions: MutableList<String>?, neverAsk: Boolean) {

                }
            })
        }
    }

    /**
     * Runs on first start and whenever the screen returns to the front, so the intent values are
     * soon replaced by fresh data.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        mViewModel.getUserDetails(userId)
    }

    /**
     * Hides the loader after the base class handles the error, so a failed request does not leave
     * the spinner showing.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()

    }

    /**
     * Disposes the upload before the base teardown, so upload callbacks stop reaching a destroyed
     * activity.
     */
    override fun onDestroy() {
        uploadDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Sends only the sex field as a one-key JSONObject; the screen refreshes when userChangeTyep
     * emits true.
     */
    private fun setUserSex(sexType: Int) {
        var map = JSONObject()
        map["sex"] = sexType
        mViewModel.setUserDetail(map)
    }

    /**
     * Builds a bottom-anchored dialog with a transparent window background, so the inflated layout
     * supplies its own look; tapping outside closes it.
     */
    private fun showSexDialog(activity: AppCompatActivity) {
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_choice_sex, null, false)
        val dialog = AlertDialog.Builder(activity)
            .setView(dialogView)
            .create()

        dialog.window?.setGravity(Gravity.BOTTOM)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true)

        val tvMale: TextView = dialogView.findViewById(R.id.tv_male)
        val tvFemale: TextView = dialogView.findViewById(R.id.tv_female)
        val tvSecretSex: TextView = dialogView.findViewById(R.id.tv_secret_sex)
        val tvSexCancel: TextView = dialogView.findViewById(R.id.tv_sex_cancel)

        // Each choice closes the dialog, updates the row at once and sends its code: 0, 1 or 2.
        tvMale.setOnClickListener {
            dialog.dismiss()
            mBinding.userSex.setContent("男")
            setUserSex(0)
        }

        tvFemale.setOnClickListener {
            dialog.dismiss()
            mBinding.userSex.setContent("女")
            setUserSex(1)
        }

        tvSecretSex.setOnClickListener {
            dialog.dismiss()
            mBinding.userSex.setContent("保密")
            setUserSex(2)
        }

        // Cancel only closes the dialog and sends no request.
        tvSexCancel.setOnClickListener {
            dialog.dismiss()
        }


        dialog.show()

        // The width is set after show() as screen width minus 32dp; for example 1080px minus 96px
        // is 984px if dp2Px uses density 3.
        dialog.window?.setLayout(activity.resources.displayMetrics.widthPixels - DensityUtil.dp2Px(32), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * type 0 writes headUrl and any other value writes backgroundUrl; success is judged by
     * counting results with status 200 against the size of pathList.
     */
    fun upPhotos(pathList: List<UpImageBean>, type: Int = 0, contentStr: String = "") {
        var imgCount = 0
        val mediasPathList = ArrayList<String>()

        // Results with a status other than 200 are not counted, which leaves imgCount below
        // pathList.size in onComplete.
        OSSUtils.upImages(pathList.toMutableList())?.subscribe(object : io.reactivex.rxjava3.core.Observer<ResumableUploadResult> {
            override fun onSubscribe(d: Disposable) {
                uploadDisposable = d
            }
            override fun onNext(putObjectResult: ResumableUploadResult) {
                if (putObjectResult.statusCode == 200) {
                    imgCount++
                    mediasPathList.add(putObjectResult.location)
                }
            }

            // Any stream error ends the upload with a toast and sends no profile update.
            override fun onError(e: Throwable) {
                hideLoading()
                ToastUtil.showShort(this@UserInformationAty, "上传失败")
            }

            override fun onComplete() {
                // The profile is updated only when every item in pathList reported status 200;
                // otherwise nothing is sent and an error is shown. Only the first uploaded location
                // is stored.
                if (imgCount == pathList.size) {
                    val map = JSONObject()
                    if(type==0){
                        map["headUrl"] = mediasPathList[0]
                        mViewModel.setUserDetail(map)
                    }else{
                        map["backgroundUrl"] = mediasPathList[0]
                        mViewModel.setUserDetail(map)
                    }
                } else {
                    hideLoading()
                    ToastUtil.showShort(this@UserInformationAty, "上传失败")
                }
            }
        })
    }

    /**
     * Puts the id and the serializable bean into the intent under the keys that initView reads.
     */
    companion object {
        fun launch(context: Context, userId: String, userDate: UserDetailBean) {
            context.startActivity(
                Intent(context, UserInformationAty::class.java)
                    .putExtra("user_id", userId)
                    .putExtra("user_date", userDate)
            )
        }
    }



}
