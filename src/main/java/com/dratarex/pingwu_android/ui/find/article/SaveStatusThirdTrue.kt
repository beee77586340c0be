/*
 * Persists true through CommonMkv.saveStatus when invoked as a no-argument callback.
 */
package com.dratarex.pingwu_android.ui.find.article

import com.dratarex.pingwu_android.data.local.CommonMkv

object SaveStatusThirdTrue : Function0<Unit> {
    override fun invoke(): Unit = CommonMkv.saveStatus(true)
}
