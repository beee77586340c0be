/*
 * A Tencent SDK callback for a share that shows a short toast on success, error or cancel, logging
 * the error message first.
 */
package com.dratarex.pingwu_android.ui.share

import android.util.Log
import com.garlator.lib_base.utils.ToastUtil
import com.dratarex.pingwu_android.base.App
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

class ShareListener : IUiListener {

    override fun onComplete(p0: Any) {
        ToastUtil.showShort(App.context,"分享成功")
    }

    override fun onError(p0: UiError) {
        Log.e("onError",p0.errorMessage)
        ToastUtil.showShort(App.context,"分享出错")
    }

    override fun onCancel() {
        ToastUtil.showShort(App.context,"分享取消")
    }

    /**
     * Warning codes are dropped with no toast.
     */
    override fun onWarning(p0: Int) {

    }
}
