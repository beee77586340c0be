/*
 * Overrides BaseViewModel's start hook with an empty body, so it does nothing.
 */
package com.dratarex.pingwu_android.ui.find

import com.garlator.lib_base.base.BaseViewModel

class FindViewModel  : BaseViewModel() {
    override fun start() {

    }

}
