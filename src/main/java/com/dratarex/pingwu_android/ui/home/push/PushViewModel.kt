/*
 * Backs the publish chooser; its start hook does no work.
 */
package com.dratarex.pingwu_android.ui.home.push

import com.garlator.lib_base.base.BaseViewModel

class PushViewModel : BaseViewModel() {
    override fun start() {

    }
}
