/*
 * View model for the publish screen whose start hook does nothing.
 */
package com.dratarex.pingwu_android.ui.mine.publish

import com.garlator.lib_base.base.BaseViewModel

class MinePublishViewModel : BaseViewModel()  {

    override fun start() {

    }


}
