/*
 * Reports a QQ share result through IUiListener with the same toasts, error logging and ignored
 * warnings as QqShareFallbackListener.
 */
package com.dratarex.pingwu_android.ui.share

import android.util.Log
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.base.App
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

class QqShareListener : IUiListener {
    override fun onWarning(p0: Int) {
    }

    override fun onCancel() {
        ToastUtil.showShort(App.context, "分享取消")
    }

    override fun onComplete(p0: Any) {
        ToastUtil.showShort(App.context, "分享成功")
    }

    override fun onError(p0: UiError) {
        Log.e("onError", p0.errorMessage)
        ToastUtil.showShort(App.context, "分享出错")

    }
}
