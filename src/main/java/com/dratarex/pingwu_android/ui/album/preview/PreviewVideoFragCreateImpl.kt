/*
 * Supplies video pages to the image viewer library, returning a new ShowVideoPlayerFgt on each
 * call.
 */
package com.dratarex.pingwu_android.ui.album.preview

import android.view.View
import com.flyjingfish.openimagelib.BaseImageFragment
import com.flyjingfish.openimagelib.listener.VideoFragmentCreate

class PreviewVideoFragCreateImpl : VideoFragmentCreate {
    override fun createVideoFragment(): BaseImageFragment<out View> {
        return ShowVideoPlayerFgt()
    }
}
