/*
 * Supplies a new CheckLabelResultAdap on every invocation, for code that expects a no-argument
 * factory function.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelResultAdap

internal object  DraftCheckLabelResultAdapFactory : () -> CheckLabelResultAdap {
    override fun invoke(): CheckLabelResultAdap {
        return CheckLabelResultAdap()
    }
}
