package com.dratarex.pingwu_android.ui.web

import com.garlator.lib_base.base.BaseViewModel

/** View model of the web screens; they load their page themselves, so it starts nothing. */
class WebViewModel : BaseViewModel() {
    override fun start() {
    }
}
