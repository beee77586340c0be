/*
 * Adapts an ApiResponse handler to a plain callback, ignoring the response contents.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.garlator.lib_base.data.bean.ApiResponse

class CollectionSuccess(private val succeCallback: () -> Unit) {

    operator fun invoke(resp: ApiResponse<Any>) {

        succeCallback()
    }
}
