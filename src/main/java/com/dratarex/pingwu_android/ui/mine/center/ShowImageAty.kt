/*
 * Shows one image full screen after a shared-element transition and offers a single button whose
 * job depends on the launch type: 0 changes the avatar, 1 saves the shown image, 2 changes the
 * background, and 3 hides the button. For a change, a permission request opens the album screen,
 * and the picked files get OSS object names. A role-credential request then feeds those names into
 * upPhotos, which uploads them and sends the resulting URL to the view model. When the view
 * model's user-change data fires, the loading dialog is hidden and the screen closes with the
 * reverse transition. Dragging the image also closes it, through DragCloseHelper.
 */
package com.dratarex.pingwu_android.ui.mine.center

import com.dratarex.pingwu_android.ui.home.push.comment.MultiTargetObserver
import app.listener.ClickDispatcher
import android.Manifest
import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityOptionsCompat
import com.alibaba.fastjson2.JSONObject
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.garlator.lib_base.utils.ToastUtil
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.ui.adapter.AdapterClickListener
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ImgeLyBinding
import com.dratarex.pingwu_android.entity.home.UpImageBean
import com.dratarex.pingwu_android.ui.album.AlbumAty
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.album.weight.DragCloseHelper
import com.dratarex.pingwu_android.ui.home.push.OSSUtils
import com.dratarex.pingwu_android.ui.home.push.article.PushArticleHelper
import com.dratarex.pingwu_android.util.PermissionInterceptor
import io.reactivex.rxjava3.disposables.Disposable
import permissions.PermissionRequest
import io.reactivex.rxjava3.core.Observer
import java.io.File
import java.io.IOException
import java.util.UUID

@RequiresApi(Build.VERSION_CODES.M)
class ShowImageAty : BaseActivity<UserDetailsModel, ImgeLyBinding>(R.layout.imge_ly) {

    /**
     * Lazy, so the helper is built on first use, either the first touch in dispatchTouchEvent or
     * its setup in initView, whichever comes first.
     */
    private val dragCloseHelper by lazy {
        DragCloseHelper(activity = this)
    }
    /**
     * Holds the subscription of the current upload so that onDestroy can dispose it; each new
     * upload overwrites it.
     */
    private var uploadDisposable: Disposable? = null

    override fun createObserve() {
        super.createObserve()
        // After a successful upload, setUserDetail is expected to make this data emit, and the
        // observer is the path toward onUserChangeTypeObserved, which ends the loading state.
        mViewModel.getUserChangeTyep().observe(this, MultiTargetObserver(this, 2))
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The drag helper sees every touch first; once it claims a gesture, the activity's normal
        // dispatch, including the image's own zoom handling, is skipped for that event.
        if (dragCloseHelper.handleEvent(event)) {
            //如果是拖拽，会分发此事件
            return true
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. This launcher handles the avatar pick and passes type 0
     * to upPhotos.
     */
    private val registerLaunchAlbum = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            val onR = data?.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>
            // Each picked item is named before the credential request, so the UpImageBeans built
            // later carry the final key. For example, a path ending "a.png" gives
            // user_head/<uuid>-<userId>-<epoch seconds>.png.
            onR.forEach { item ->
                val uuid = UUID.randomUUID()
                val userId = CommonMkv.getUser()?.id

                // 拼接图片名：user_head/uuid-userId-time.后缀
                item.names =
                    "user_head/$uuid-$userId-${System.currentTimeMillis() / 1000}.${item.path.substring(
                        item.path.lastIndexOf(".") + 1
                    )}"
            }
            // Shown here and hidden only by an upload failure in upPhotos or by
            // onUserChangeTypeObserved. If the role request never calls back, it stays up.
            showLoading()
            //主动获取ROLE授权
            mViewModel.getRoleRequest {
                val roleRequestBean = mViewModel.getRoleRequestBean().value
                val ossUtils = OSSUtils
                val id = roleRequestBean?.body?.credentials?.accessKeyId
                val secret = roleRequestBean?.body?.credentials?.accessKeySecret
                val token = roleRequestBean?.body?.credentials?.securityToken
                // The STS credentials (id, secret, token) configure OSSUtils. The list this
                // returns becomes the upload list, and one UpImageBean is appended to it per
                // picked item.
                val ossName = PushArticleHelper.initOssAndCreateList(ossUtils, id, secret, token)
                onR.forEach { item ->
                    ossName.add(
                        UpImageBean(
                            item.names,
                            item.path,
                            item.width.toString(),
                            item.height.toString(),
                            item.time.toString()
                        )
                    )
                }

                upPhotos(ossName, 0)
            }
        }
    }

    /**
     * Same flow as registerLaunchAlbum, except the object keys go under user_background/ and
     * upPhotos receives type 1, so the profile field written is backgroundUrl.
     */
    private val registerLaunchAlbum1 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            val onR = data?.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>

            onR.forEach { item ->
                val uuid = UUID.randomUUID()
                val userId = CommonMkv.getUser()?.id

                // 拼接图片名：user_background/uuid-userId-time.后缀
                item.names =
                    "user_background/$uuid-$userId-${System.currentTimeMillis() / 1000}.${item.path.substring(
                        item.path.lastIndexOf(".") + 1
                    )}"
            }
            showLoading()
            //主动获取ROLE授权
            mViewModel.getRoleRequest {
                val roleRequestBean = mViewModel.getRoleRequestBean().value
                val ossUtils = OSSUtils
                val id = roleRequestBean?.body?.credentials?.accessKeyId
                val secret = roleRequestBean?.body?.credentials?.accessKeySecret
                val token = roleRequestBean?.body?.credentials?.securityToken
                val ossName = PushArticleHelper.initOssAndCreateList(ossUtils, id, secret, token)
                onR.forEach { item ->
                    ossName.add(
                        UpImageBean(
                            item.names,
                            item.path,
                            item.width.toString(),
                            item.height.toString(),
                            item.time.toString()
                        )
                    )
                }
                upPhotos(ossName, 1)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onUserChangeTypeObserved(aty: ShowImageAty, value: Boolean?): Unit = with(aty) {
            hideLoading()
            finishAfterTransition()
        }

        /**
         * The button under the image (AdapterClickListener kind 3; position carries the screen's
         * type): 0 picks a new avatar, 1 saves the shown one, 2 picks a new background.
         */
        @JvmStatic
        fun onPickImageClick(type: Int, aty: ShowImageAty, view: View): Unit = with(aty) {
            // Types outside 0–2 fall through with no action. Types 0 and 2 ask for the same four
            // permissions, and allGranted must be true for the album to open.
            when (type) {
                0 -> {
                    PermissionRequest(this).apply {
                        permission(Manifest.permission.READ_MEDIA_IMAGES)
                        permission(Manifest.permission.READ_MEDIA_VIDEO)
                        permission(Manifest.permission.READ_MEDIA_AUDIO)
                        permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        interceptor = PermissionInterceptor(getString(R.string.str_authorization_specified))
                        request { permissions, allGranted ->
                            launchAvatarAlbumOnPermission(permissions, allGranted)
                        }
                    }
                }

                1 -> {
                    PermissionRequest(aty).apply {
                        permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        interceptor = PermissionInterceptor(getString(R.string.str_authorization_specified))
                        request { permissions, allGranted ->
                            saveQrCodeOnPermission(permissions, allGranted)
                        }
                    }
                }

                2 -> {
                    PermissionRequest(this).apply {
                        permission(Manifest.permission.READ_MEDIA_IMAGES)
                        permission(Manifest.permission.READ_MEDIA_VIDEO)
                        permission(Manifest.permission.READ_MEDIA_AUDIO)
                        permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        interceptor = PermissionInterceptor(getString(R.string.str_authorization_specified))
                        request { permissions, allGranted ->
                            launchBackgroundAlbumOnPermission(permissions, allGranted)
                        }
                    }
                }

            }
        }

        @JvmStatic
        fun onViewClick(aty: ShowImageAty, view: View) {
            aty.finishAfterTransition()
        }

        @RequiresApi(Build.VERSION_CODES.M)
        fun launch(iv: View, context: Activity, imageStr: String, type: Int) {
            // Pairs the tapped view with the name "showImage" so the image animates into this
            // screen. The two extras are read back in initView.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, iv, "showImage")
            context.startActivity(Intent(context, ShowImageAty::class.java).apply {
                this.putExtra("imageStr", imageStr)
                this.putExtra("type", type)
            }, options.toBundle())
        }
    }

    /**
     * Renders the view at its current laid-out size, so it must already be measured.
     * Bitmap.createBitmap throws for a zero width or height. The white fill at the next step
     * covers whatever the background drew, so the bitmap shows the view over white.
     */
    fun getBitmapFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.background?.draw(canvas) ?: canvas.drawColor(Color.WHITE)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
                .titleBar(mBinding.container)
                .apply { statusBarDarkFont(true) }
                .init()


        // Hidden after the ImmersionBar setup. dragCancel hides it again because dragStart clears
        // FLAG_FULLSCREEN.
        ImmersionBar.hideStatusBar(window)

        val imageStr = intent.getStringExtra("imageStr")
        // A missing extra defaults to 0, the avatar-change mode.
        val type = intent.getIntExtra("type", 0)

        // If the image string fails to load, the app background drawable is shown instead.
        Glide.with(this).load(imageStr).error(R.drawable.app_bg).into(mBinding.image)
        mBinding.image.setOnClickListener(ClickDispatcher(this, 28))
        when (type) {
            0 -> {
                mBinding.textView.visibility = View.VISIBLE
                mBinding.textView.text = "更换头像"
            }

            1 -> {
                mBinding.textView.visibility = View.VISIBLE
                mBinding.textView.text = "保存头像"
            }

            2 -> {
                mBinding.textView.visibility = View.VISIBLE
                mBinding.textView.text = "更换背景"
            }

            3 -> {
                mBinding.textView.visibility = View.INVISIBLE
            }
        }
        //按类型换图或保存
        mBinding.textView.setOnClickListener(AdapterClickListener(type, this, 3))


        // With share-element mode on, dragClose receives true, and the screen closes through
        // finishAfterTransition rather than an instant finish.
        dragCloseHelper.isShareElementMode = true
        dragCloseHelper.setDragCloseViews(mBinding.container, mBinding.image)
        dragCloseHelper.setDragCloseListener(object : DragCloseHelper.DragCloseListener {
            override fun dragging(percent: Float) {

            }

            // Only a GONE button comes back. The type-3 button is INVISIBLE and never VISIBLE, so
            // dragStart leaves it alone and it stays hidden through every drag.
            override fun dragCancel() {
                ImmersionBar.hideStatusBar(window)
                if (mBinding.textView.visibility == View.GONE) {
                    mBinding.textView.visibility = View.VISIBLE
                }
            }

            override fun dragStart() {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN) //清除全屏 flag

                if (mBinding.textView.visibility == View.VISIBLE) {
                    mBinding.textView.visibility = View.GONE
                }

            }

            override fun dragClose(isShareElementMode: Boolean) {
                if (isShareElementMode) {
                    finishAfterTransition()
                }
            }

            override fun intercept(): Boolean {
                // True when the image is zoomed away from 1 by more than 0.01. For example, a
                // scale of 1.5 or 0.5 gives true, while 1.005 gives false.
                return mBinding.image.scale.toDouble() < 0.99 || mBinding.image.scale.toDouble() > 1.01
            }
        })
        dragCloseHelper.setClickListeners(object : DragCloseHelper.ClickListeners {
            override fun onClick(view: View, isLongClick: Boolean) {
            }
        })
    }

    private fun saveQrCodeOnPermission(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) {
            // Captures the view as drawn, so any zoom or pan on screen is what gets saved, not the
            // source file.
            val saveBitmap = mBinding.image.let {
                getBitmapFromView(it)
            }
            saveBitmapToSDCard(this@ShowImageAty, saveBitmap, "qr_code")
        } else {
            ToastUtil.showShort(this, "权限被拒绝")
        }
    }

    private fun launchAvatarAlbumOnPermission(
            permissions: List<String>,
            allGranted: Boolean
    ) {
        if (allGranted) {
            // Album arguments match the background launcher; only the result launcher differs, and
            // that choice decides the key prefix and the profile field.
            AlbumAty.launch(this@ShowImageAty, registerLaunchAlbum, 1, 1, 0, false, 15, isGoCrop = true)
        } else {
            ToastUtil.showShort(this, "权限被拒绝")
        }
    }

    private fun launchBackgroundAlbumOnPermission(
            permissions: List<String>,
            allGranted: Boolean
    ) {
        if (allGranted) {
            AlbumAty.launch(this@ShowImageAty, registerLaunchAlbum1, 1, 1, 0, false, 15, isGoCrop = true)
        } else {
            ToastUtil.showShort(this, "权限被拒绝")
        }
    }

    override fun onStop() {
        //Android 10 及以上未结束时手动保存实例状态
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isFinishing) {
            // Calls the activity's own save-state path into a fresh Bundle that is then discarded;
            // it runs only while the activity is stopping without finishing.
            val instr = Instrumentation()
            instr.callActivityOnSaveInstanceState(this, Bundle())
        }
        super.onStop()
    }

    /**
     * 将bitmap存储在本地
     *
     * @param context
     * @param bitmap
     * @param imagename
     * @return 返回存储的路径
     */
    fun saveBitmapToSDCard(context: Context, bitmap: Bitmap, imagename: String): String? {
        // Gives a name such as img-qr_code-<millis>.jpg in the public Pictures directory. The
        // millisecond stamp keeps repeated saves from colliding.
        var filename = "img-" + imagename + "-" + System.currentTimeMillis() + ".jpg"
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(path, filename)
        try {
            file.outputStream().use {
                // JPEG at quality 100. After writing, the media scan makes the file visible to
                // gallery apps, and the path is returned from inside the use block.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
                it.close()
                MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
                ToastUtil.showShort(this, "保存成功")
                return file.path
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Only IOException is caught here; on that path the method returns null.
            ToastUtil.showShort(this, "保存失败")
        }
        return null
    }


//    用户更改头像上传图片
    fun upPhotos(pathList: List<UpImageBean>, type: Int = 0, contentStr: String = "") {
        // count rises only for results with status 200, and mediasPathList keeps their locations
        // in arrival order.
        var count = 0
        val mediasPathList: MutableList<String> = ArrayList()
        // If upImages returns null, nothing subscribes, so neither the loading dialog nor any
        // toast is touched.
        OSSUtils.upImages(pathList.toMutableList())?.subscribe(object : Observer<ResumableUploadResult> {
            override fun onSubscribe(d: Disposable) {
                uploadDisposable = d
            }
            override fun onNext(putObjectResult: ResumableUploadResult) {
                if (putObjectResult.statusCode == 200) {
                    count++
                    mediasPathList.add(putObjectResult.location)
                }
            }

            override fun onError(e: Throwable) {
                // An error ends the stream without onComplete, so no profile update happens.
                hideLoading()
                ToastUtil.showShort(this@ShowImageAty, "上传失败")
            }

            override fun onComplete() {
                // The profile is updated only when every upload in the list returned status 200;
                // otherwise the loading dialog is hidden and an error is shown.
                if (count == pathList.size) {
                    val map = JSONObject()
                    if (type == 0) {
                        // Only the first location is used. With one picked item and one success,
                        // count 1 equals size 1 and that URL is written; a second 200 result would
                        // be ignored.
                        map["headUrl"] = mediasPathList[0]
                    } else {
                        map["backgroundUrl"] = mediasPathList[0]
                    }
                    // hideLoading is not called here; it waits for onUserChangeTypeObserved.
                    mViewModel.setUserDetail(map)
                } else {
                    hideLoading()
                    ToastUtil.showShort(this@ShowImageAty, "上传失败")
                }
            }
        })
    }

    override fun onDestroy() {
        // Stops delivery of upload callbacks to a destroyed activity; a null value means no upload
        // was ever subscribed.
        uploadDisposable?.dispose()
        super.onDestroy()
    }

}
