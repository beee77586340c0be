/*
 * Singleton factory function that builds a new CheckLabelResultAdap on each call, so callers never
 * share one adapter.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelResultAdap

internal object CheckLabelAdapterProvider : () -> CheckLabelResultAdap {

    override fun invoke(): CheckLabelResultAdap {
        return CheckLabelResultAdap()
    }
}
