/*
 * View model for the brand story fragment; its start hook does nothing.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.story

import com.garlator.lib_base.base.BaseViewModel

class BrandStoryModle : BaseViewModel() {
    override fun start() {
    }
}
