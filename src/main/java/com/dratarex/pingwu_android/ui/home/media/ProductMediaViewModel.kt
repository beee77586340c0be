/*
 * An empty view model for the product media screen, whose start does nothing.
 */
package com.dratarex.pingwu_android.ui.home.media

import com.garlator.lib_base.base.BaseViewModel

class ProductMediaViewModel : BaseViewModel() {
    override fun start() {
    }
}
