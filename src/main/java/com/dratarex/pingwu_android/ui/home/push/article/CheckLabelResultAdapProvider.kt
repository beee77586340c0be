/*
 * Returns a new CheckLabelResultAdap on every call, so callers can use it as a plain factory
 * function.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelResultAdap

internal object CheckLabelResultAdapProvider: () -> CheckLabelResultAdap {
    override operator fun invoke(): CheckLabelResultAdap  = CheckLabelResultAdap()
}
