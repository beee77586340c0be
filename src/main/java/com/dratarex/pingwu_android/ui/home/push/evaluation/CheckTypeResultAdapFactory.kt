/*
 * Builds a new CheckTypeResultAdap on every invoke, for use wherever a no-argument factory
 * function is expected.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import com.dratarex.pingwu_android.ui.home.push.article.CheckTypeResultAdap

internal object CheckTypeResultAdapFactory : Function0<CheckTypeResultAdap> {
    override fun invoke(): CheckTypeResultAdap = CheckTypeResultAdap()
}
