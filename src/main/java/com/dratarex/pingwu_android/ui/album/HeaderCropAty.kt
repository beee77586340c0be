/*
 * Crops an image into a header picture and returns the saved file's path to the caller. launch
 * starts this activity through a result launcher with the source path in the pathImg extra.
 * initView shows that image in the clip view, wires the action text to close and the title text to
 * confirm. generateUriAndReturn saves the clipped bitmap and sends its path back in the path extra
 * with RESULT_OK.
 */
package com.dratarex.pingwu_android.ui.album

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.CropHeaderLyBinding
import com.dratarex.pingwu_android.util.FileUtil

class HeaderCropAty : BaseActivity<AlbumViewModel, CropHeaderLyBinding>(R.layout.crop_header_ly) {


    companion object{
        fun launch(context: Context,mLaunch:ActivityResultLauncher<Intent>, pathImg: String){
            mLaunch.launch(
                Intent(context,HeaderCropAty::class.java)
                    .putExtra("pathImg",pathImg)
            )
        }
    }



    fun generateUriAndReturn() {
        val zoomedCropBitmap: Bitmap? = mBinding.clipView.clip()
        // When clipping yields no bitmap the activity stays open and no result is set.
        if (zoomedCropBitmap == null) {
            Log.e("android", "zoomedCropBitmap == null")
            return
        }
        val mSaveUri: String = FileUtil.saveBitmapToSDCard(
            this,
            zoomedCropBitmap,
            System.currentTimeMillis().toString()
        )
        val intent = Intent()
        intent.putExtra("path", mSaveUri)
        setResult(RESULT_OK,intent)
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val pathImg = intent.getStringExtra("pathImg")
        if (pathImg!=null){
            mBinding.clipView.setImageSrc(pathImg)
        }
        // Finishing without setResult hands the caller RESULT_CANCELED and no path.
        mBinding.actionText.setOnClickListener { finish() }
        mBinding.titleText.setOnClickListener { generateUriAndReturn() }
    }

}
