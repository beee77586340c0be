/*
 * Calls followMe for the cached user with false and a millisecond timestamp; FansCountCallback
 * receives the resulting count.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

class UnfollowAction(private val activity: DynamicDetailsActivity) : () -> Unit {
    override fun invoke() {
            activity.dates?.user?.id?.let {
                activity.mViewModel.followMe(it,false,System.currentTimeMillis().toString(),
                    FansCountCallback(activity)
                )
            }
        }
}
