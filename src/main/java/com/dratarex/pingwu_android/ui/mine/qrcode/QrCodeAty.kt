/*
 * Shows the signed-in user's card with a QR code built from their link, and lets the user scan a
 * code or save the card as an image. initView reads the cached user from CommonMkv and fills in
 * the name, account and avatar. When a link is present it calls createChineseQRCode, which encodes
 * off the main thread and loads the result into the image view with rounded corners. The scan and
 * save buttons each ask for one runtime permission first. On a full grant, scanning opens
 * CustomScannerActivity with the argument 1, while saving renders clRootQr through
 * getBitmapFromView and writes it as a JPEG through saveBitmapToSDCard.
 */
package com.dratarex.pingwu_android.ui.mine.qrcode

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.view.View
import com.garlator.lib_base.utils.ToastUtil
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.QrCodeLyBinding
import com.dratarex.pingwu_android.util.DensityUtil
import com.dratarex.pingwu_android.util.PermissionInterceptor
import hybrid.DpConverter
import com.bumptech.glide.request.RequestOptions
import permissions.PermissionRequest
import permissions.PermissionResultCallback
import qrencoder.QrCodeEncoder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class QrCodeAty : BaseActivity<QrCodeViewModel, QrCodeLyBinding>(R.layout.qr_code_ly){
    /**
     * Encodes qrStr on a background thread at 150 dp converted to pixels, then passes the bitmap
     * to Glide on the main thread; a null result leaves the image view as it was.
     */
    fun createChineseQRCode(qrStr: String){
        object: AsyncTask<Void, Void, Bitmap>(){
            override fun doInBackground(vararg params: Void?): Bitmap? {
                return QrCodeEncoder.encodeQrCode(qrStr, DpConverter.dpToPx(this@QrCodeAty, 150f), null)
            }

            override fun onPostExecute(result: Bitmap?) {
                if(result != null){
                    // Glide rounds the corners by 4 dp, and the same drawable serves as both
                    // placeholder and error image.
                    Glide.with(this@QrCodeAty).load(result).placeholder(R.drawable.vector_top_back)
                        .error(R.drawable.vector_top_back)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dp2Px(4))))
                        .into(mBinding.ivQrCode)  //imageview
                }
            }
        }.execute()
    }
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mBinding.relativeLayout16)
            .init()
        mBinding.ivBack.setOnClickListener {
            this.finish()
        }
        // The user may be null, so every field is read with a safe call.
        var user = CommonMkv.user
        mBinding.tvName.text = user?.name
        mBinding.tvInfo.text = "评物号：${user?.account}"
        Glide.with(this)
            .load(user?.headUrl)
            .placeholder(R.drawable.avatar_plc)
            .error(R.drawable.avatar_plc)
            .into(mBinding.civUser)
        // The QR code is generated only when both the user and its link are non-null.
        user?.userLink?.apply {
            createChineseQRCode(this)
        }
        mBinding.llSys.setOnClickListener {
            // A new PermissionRequest is built on every click, and its interceptor is given the
            // camera permission message string.
            val permission = PermissionRequest(this)
            permission.addPermission(android.Manifest.permission.CAMERA)
            val permissionInterceptor = PermissionInterceptor(this.getString(R.string.permission_camera_and_state_opensetting))
            permission.interceptor = permissionInterceptor
            permission.request(object : PermissionResultCallback {
                override fun onDenied(
                    permissions: MutableList<String>?,
                    alwaysDenied: Boolean
                ) {

                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // Only a full grant opens the scanner; a partial grant shows a denial toast,
                    // and onDenied does nothing.
                    if (allGranted) {
                        CustomScannerActivity.launch(this@QrCodeAty, 1)
                    }else{
                        ToastUtil.showShort(this@QrCodeAty, "权限被拒绝")
                    }
                }

            })
        }
        mBinding.llSave.setOnClickListener {
            val permission = PermissionRequest(this)
            permission.addPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val permissionInterceptor = PermissionInterceptor(this.getString(R.string.permission_write_and_state_opensetting))
            permission.interceptor = permissionInterceptor
            permission.request(object : PermissionResultCallback {
                override fun onDenied(
                    permissions: MutableList<String>?,
                    alwaysDenied: Boolean
                ) {

                }

                // The same permission flow as scanning, but for external storage, because the
                // image is written to the shared Pictures directory.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) {
                        // Captures the clRootQr container as currently laid out, so the saved
                        // image holds the avatar, name and QR code as shown.
                        var contentView = mBinding.clRootQr
                        //获取 contentView 的截图
                        var bitmap = getBitmapFromView(contentView)
                        saveBitmapToSDCard(this@QrCodeAty, bitmap, "qr_code")

                    }else{
                        ToastUtil.showShort(this@QrCodeAty, "权限被拒绝")
                    }
                }

            })
        }
    }

    /**
     * Allocates an ARGB_8888 bitmap at the view's current size and draws the view into it; the
     * view must already be laid out, since Bitmap.createBitmap throws for a zero width or height.
     */
    fun getBitmapFromView(view: View):Bitmap {
        //获取 contentView 的截图
        var contentBit =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        var canvas = Canvas(contentBit)
        val background = view.background
        if (null != background) {
            background.draw(canvas) //有背景的View 绘制背景
        } else {
            canvas.drawColor(Color.WHITE) //无背景的View 绘制 白色
        }
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)

        return contentBit
    }

    //保存图片到手机
    fun saveBitmapToSDCard(
        context: Context,
        bitmap: Bitmap,
        imagename: String
    ): String? {
        // For example, imagename "qr_code" at 1700000000000 ms gives
        // "img-qr_code-1700000000000.jpg"; the timestamp keeps repeated saves from overwriting
        // each other.
        val fileName = "img-" + imagename + "-" + System.currentTimeMillis() + ".jpg"
        val publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File(publicDirectory, fileName)

        try {
            // use closes the stream on exit, and the success path returns from inside it, so the
            // failure toast below is reached only after an IOException is caught.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()

                // 更新图库
                MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
                ToastUtil.showShort(this, "保存成功")
                return file.path
            }
        }  catch (e: IOException) {
            e.printStackTrace()
        }
        ToastUtil.showShort(this, "保存失败")
        return null

    }
    companion object{
        /**
         * Starts the screen with no extras; all of its data comes from CommonMkv.
         */
        fun launch(context: Context){
            context.startActivity(Intent(context, QrCodeAty::class.java))
        }
    }
}
