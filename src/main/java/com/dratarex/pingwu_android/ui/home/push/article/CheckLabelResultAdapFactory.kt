/*
 * Singleton factory whose invoke builds a new CheckLabelResultAdap on every call. It fits wherever
 * a no-argument function returning the adapter is expected.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelResultAdap

object CheckLabelResultAdapFactory : Function0<CheckLabelResultAdap>{
    override fun invoke(): CheckLabelResultAdap = CheckLabelResultAdap()
}
