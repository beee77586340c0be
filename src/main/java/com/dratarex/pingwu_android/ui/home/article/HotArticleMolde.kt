/*
 * A view model with no work of its own; start does nothing.
 */
package com.dratarex.pingwu_android.ui.home.article

import com.garlator.lib_base.base.BaseViewModel

class HotArticleMolde : BaseViewModel() {


    override fun start() {

    }

}
