/*
 * Returns a new CheckProductMediaAdapter each time it is invoked, acting as a no-argument factory.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

import com.dratarex.pingwu_android.ui.home.push.comment.adapter.CheckProductMediaAdapter

internal object CheckProductMediaAdapterFactory : () -> CheckProductMediaAdapter {
    override fun invoke(): CheckProductMediaAdapter {
        return CheckProductMediaAdapter()
    }
}
