/*
 * Supplies the video page for the image viewer: each call returns a new ShowVideoPlayerFgt.
 */
package com.dratarex.pingwu_android.ui.video

import android.view.View

import com.flyjingfish.openimagelib.BaseImageFragment
import com.flyjingfish.openimagelib.listener.VideoFragmentCreate
import com.dratarex.pingwu_android.ui.album.preview.ShowVideoPlayerFgt

class ImgVideoFragmentCreateImpl : VideoFragmentCreate {
    //视频播放页面
    override fun createVideoFragment(): BaseImageFragment<out View> {
        return ShowVideoPlayerFgt()
    }
}
