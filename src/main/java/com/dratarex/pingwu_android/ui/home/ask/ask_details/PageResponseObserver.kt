/*
 * Forwards each page of comments delivered to this androidx Observer to the page-loaded handler of
 * the activity chosen by kind. The two refs captured at construction go along with it.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import androidx.lifecycle.Observer
import com.garlator.lib_base.data.bean.PageResponse
import com.dratarex.pingwu_android.base.BaseActivity
import com.dratarex.pingwu_android.ui.home.diamond.ask.AskAllDetailsActivity
import kotlin.jvm.internal.Ref

class PageResponseObserver(
    val activity: BaseActivity,
    val firstRef: Ref.ObjectRef<*>,
    val secondRef: Ref.ObjectRef<*>,
    val kind: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        // Kind 0 goes to AskDetailsActivity and any other value to AskAllDetailsActivity, so the
        // activity must match the kind and the value must be a PageResponse, or a cast throws.
        when (kind) {
            0 -> AskDetailsActivity.onCommentPageLoaded(
                activity as AskDetailsActivity,
                firstRef,
                secondRef,
                value as PageResponse<*>
            )

            else -> AskAllDetailsActivity.onCommentPageLoaded(
                activity as AskAllDetailsActivity,
                firstRef,
                secondRef,
                value as PageResponse<*>
            )
        }
    }
}
