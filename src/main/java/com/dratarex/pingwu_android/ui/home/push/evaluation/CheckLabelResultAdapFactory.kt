/*
 * Supplies a fresh CheckLabelResultAdap each time it is invoked, as a no-argument function object.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelResultAdap

internal object CheckLabelResultAdapFactory : Function0<CheckLabelResultAdap> {
    override fun invoke(): CheckLabelResultAdap = CheckLabelResultAdap()
}
