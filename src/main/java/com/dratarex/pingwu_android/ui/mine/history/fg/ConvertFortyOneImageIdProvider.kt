/*
 * Tells the image viewer which view in a list row held the tapped image, and every position maps
 * to the same view id, R.id.image5.
 */
package com.dratarex.pingwu_android.ui.mine.history.fg

import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet
import com.dratarex.pingwu_android.R

class ConvertFortyOneImageIdProvider : SourceImageViewIdGet<OpenImageUrl> {
    override fun getImageViewId(imageItem: OpenImageUrl?, position: Int): Int {
        return when (position) {
            else -> R.id.image5
        }
    }
}
