/*
 * Returns a new ReviewPortraitAdapter on every invocation, acting as a no-argument factory
 * function.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import com.dratarex.pingwu_android.ui.home.push.comment.adapter.ReviewPortraitAdapter

internal object ReviewPortraitAdapterFactory : () -> ReviewPortraitAdapter {
    override fun invoke(): ReviewPortraitAdapter {
        return ReviewPortraitAdapter()
    }
}
