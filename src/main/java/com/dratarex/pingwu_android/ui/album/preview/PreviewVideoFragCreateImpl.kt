package com.dratarex.pingwu_android.ui.album.preview

import android.view.View
import com.flyjingfish.openimagelib.BaseImageFragment
import y1.i_2

/**
 * Each call returns a new ShowVideoPlayerFgt; none is reused.
 */
class PreviewVideoFragCreateImpl : i_2 {
    override fun createVideoFragment(): BaseImageFragment<out View> {
        return ShowVideoPlayerFgt()
    }
}
