package com.dratarex.pingwu_android.ui.find.dynamic

import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.dratarex.pingwu_android.R
import openimage.ImageViewIdProvider

class ImageViewIdGetter : ImageViewIdProvider {
    override fun getImageViewId(data: OpenImageUrl?, position: Int): Int {
        // Every image and position, even a null data, maps to the view id iv_check.
        return R.id.iv_check
    }
}
