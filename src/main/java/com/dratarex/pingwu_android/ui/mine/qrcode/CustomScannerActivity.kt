/*
 * Runs a camera QR-code scanner screen and also decodes QR codes from a picture chosen in the
 * album. The activity registers itself as the scanner view's delegate, so results from the camera
 * and from decodeQRCode both come back through onScanQRCodeSuccess. A result containing the
 * personal-page link path opens that user's details, and any other result opens an error screen.
 * The camera is started in onStart, stopped in onStop and released in onDestroy, so scanning
 * resumes whenever the screen becomes visible again. Picking from the album first requests media
 * permissions, then opens AlbumAty through registerLaunchAblum.
 */
package com.dratarex.pingwu_android.ui.mine.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.garlator.lib_base.utils.ToastUtil
import com.google.gson.Gson
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.CustomScannerBinding
import com.dratarex.pingwu_android.ext.isFastClick
import com.dratarex.pingwu_android.ui.album.AlbumAty
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty
import com.dratarex.pingwu_android.util.PermissionInterceptor
import permissions.PermissionRequest
import permissions.PermissionResultCallback

class CustomScannerActivity : BaseActivity<QrCodeViewModel, CustomScannerBinding>(R.layout.custom_scanner), QRCodeView.Delegate {

    /**
     * These three values go to AlbumAty.launch in the order queryType, checkMediaNum,
     * checkVideoNum.
     */
    var checkVideoNum = 0
    var checkMediaNum = 1
    var queryType = 1

    override fun initView(savedInstanceState: Bundle?) {
        // Without this the scan callbacks below would not reach this activity.
        mBinding.scannerView.setDelegate(this)

        //类型
        mBinding.scannerView.setType(BarcodeType.TWO_DIMENSION, null)
        //关闭页面
        mBinding.scannerImage.setOnClickListener {
            finish()
        }
        mBinding.leftLayout.setOnClickListener {
            // With openType 0, the default from launch, QrCodeAty is opened before this screen
            // closes; any other value just closes it.
            if (this@CustomScannerActivity.intent.getIntExtra("openType", 0) == 0){
                QrCodeAty.launch(this@CustomScannerActivity)
            }
            finish()
        }
        //从相册选择图片识别
        mBinding.rightLayout.setOnClickListener {
            if (!isFastClick()) {
                PermissionRequest(this)
                    .permission("android.permission.READ_MEDIA_IMAGES")
                    .permission("android.permission.READ_MEDIA_VIDEO")
                    .permission("android.permission.READ_MEDIA_AUDIO")
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .interceptor(PermissionInterceptor(getString(R.string.rationale_to_access_photo)))
                    .request(object : PermissionResultCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // The album opens only if every requested permission was granted; a
                            // partial grant shows a toast instead.
                            if (allGranted) {
                                AlbumAty.launch(this@CustomScannerActivity,registerLaunchAblum, queryType, checkMediaNum, checkVideoNum, false)
                            } else {
                                ToastUtil.showShort(this@CustomScannerActivity, "权限被拒绝")
                            }

                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        }
                    })
            }
        }
    }


    override fun onScanQRCodeSuccess(result: String?) {
        Log.i("000", "result:" + result)
        result?.let {
            // A substring check picks the link, and the userId is then read as a query parameter.
            // A result containing "/link/h5/personal?userId=42" opens user 42. If the parameter is
            // missing, nothing opens but the screen still finishes.
            if (result.contains("/link/h5/personal?userId=")) {
                var userId :String ?= Uri.parse(result).getQueryParameter("userId")
                userId?.let {
                    UserDetailsAty.launch(this,it, 0)
                }
                finish()
            } else {
                // Unlike the personal-link case, the scanner stays open behind the error screen.
                QrcodeErroAty.launch(this,result)
            }

        }
        // The vibration runs after every callback, including a null result.
        vibrate()
    }


    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun onScanQRCodeOpenCameraError() {

    }

    override fun onStart() {
        super.onStart()
        mBinding.scannerView.startCamera()
        mBinding.scannerView.startSpotAndShowRect()
    }

    override fun onStop() {
        // The camera is stopped before super.onStop, while the view is still in its running state.
        mBinding.scannerView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        mBinding.scannerView.onDestroy()
        super.onDestroy()
    }

    private fun vibrate() {
        (getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(200)
    }

    /**
     * 相册返回
     */
    var registerLaunchAblum =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // Only the first picked item is used below.
                    var localMediumBean = data?.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>
                    Log.e("0000",Gson().toJson(localMediumBean))

                    // Spotting is restarted before decodeQRCode is called on the picked image's
                    // path, and the decoded text is handled like a camera scan.
                    mBinding.scannerView.startSpotAndShowRect()
                    mBinding.scannerView.decodeQRCode(localMediumBean[0].path)
                }
            }

    companion object {
        /**
         * The value given as openType controls what the left button does.
         */
        fun launch(context: Context, openType: Int = 0) {
            context.startActivity(Intent(context, CustomScannerActivity::class.java).putExtra("openType", openType))
        }
    }
}
