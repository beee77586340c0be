/*
 * View model with no state or requests; its start hook is empty.
 */
package com.dratarex.pingwu_android.ui.im.vm

import com.garlator.lib_base.base.BaseViewModel

class TextMessageDetailsVM : BaseViewModel() {

    override fun start() {

    }
}
