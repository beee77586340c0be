/*
 * Bare view model for the video pager, with no start work.
 */
package com.dratarex.pingwu_android.ui.home.media.video

import com.garlator.lib_base.base.BaseViewModel

class MediaVideoViewModel : BaseViewModel(){
    override fun start() {}
}
