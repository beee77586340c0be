/*
 * Holds no state; start is empty, and both QR screens use it.
 */
package com.dratarex.pingwu_android.ui.mine.qrcode

import com.garlator.lib_base.base.BaseViewModel

class QrCodeViewModel : BaseViewModel() {

    override fun start() {

    }

}
