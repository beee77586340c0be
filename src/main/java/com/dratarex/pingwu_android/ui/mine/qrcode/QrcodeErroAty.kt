/*
 * Shows the text passed in the "resultstr" extra and lets the user copy it. launch puts the text
 * into the intent, and initView shows it in titleText. Tapping statusImage closes the screen, and
 * tapping messageText copies the shown text to the clipboard.
 */
package com.dratarex.pingwu_android.ui.mine.qrcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garlator.lib_base.utils.ToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.databinding.QrcodeErrBinding

class QrcodeErroAty : BaseActivity<QrCodeViewModel, QrcodeErrBinding>(R.layout.qrcode_err){


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(mBinding.contentLayout)
            .init()
        mBinding.statusImage.setOnClickListener {
            this.finish()
        }
        // Without the extra, getStringExtra returns null and the title stays blank.
        mBinding.titleText.text = intent.getStringExtra("resultstr")
        mBinding.messageText.setOnClickListener {
            val cmb: ClipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the displayed title text with an empty clip label, so the copy always matches
            // what the user sees.
            cmb.setPrimaryClip(ClipData.newPlainText("", mBinding.titleText.text.toString()))
            ToastUtil.showShort(this, "复制成功")
        }

    }
    companion object{
        /**
         * resultstr travels as an Intent extra under the same key that initView reads.
         */
        fun launch(context: Context, resultstr: String){
            context.startActivity(Intent(context, QrcodeErroAty::class.java)
                .putExtra("resultstr", resultstr))
        }
    }


}
