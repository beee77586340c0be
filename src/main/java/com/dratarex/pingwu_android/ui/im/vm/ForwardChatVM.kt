/*
 * View model with no state or requests; start does nothing.
 */
package com.dratarex.pingwu_android.ui.im.vm

import com.garlator.lib_base.base.BaseViewModel

class ForwardChatVM : BaseViewModel() {

    override fun start() {
    }
}
