/*
 * When invoked, saves false as the status flag in CommonMkv.
 */
package com.dratarex.pingwu_android.ui.find.dynamic

import com.dratarex.pingwu_android.data.local.CommonMkv

internal object SaveStatusFalseAlt : () -> Unit {
    override fun invoke(){
    CommonMkv.saveStatus(false)
}
}
