/*
 * Unwraps an ApiResponse of Int and forwards its data value to the stored callback.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.garlator.lib_base.data.bean.ApiResponse

class FollowMeSuccess(private val succeCallback: (Int) -> Unit) {

    operator fun invoke(resp: ApiResponse<Int>) {

        succeCallback(resp.data)
    }
}
