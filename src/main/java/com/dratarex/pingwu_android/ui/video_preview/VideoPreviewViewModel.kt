/*
 * Empty view model for the video preview screen; start does nothing.
 */
package com.dratarex.pingwu_android.ui.video_preview

import com.garlator.lib_base.base.BaseViewModel

/**
 * 视频预览VM
 */
class VideoPreviewViewModel : BaseViewModel() {
    override fun start() {
    }
}
