/*
 * Tells the open-image library which view holds the source image: always R.id.iv_check, ignoring
 * data and position.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import com.dratarex.pingwu_android.R

class ImageViewIdGetter : SourceImageViewIdGet<OpenImageUrl> {
    override fun getImageViewId(data: OpenImageUrl?, position: Int): Int {
        return R.id.iv_check
    }
}
