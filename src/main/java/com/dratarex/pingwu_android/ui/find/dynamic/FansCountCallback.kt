/*
 * Stores a received fan count on the cached user, then displays it via showFanse.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

class FansCountCallback(private val activity: DynamicDetailsActivity) : (Int) -> Unit {
    override fun invoke(size: Int) {
        activity.dates?.user?.fans = size
        activity.showFanse(size)
    }
}
