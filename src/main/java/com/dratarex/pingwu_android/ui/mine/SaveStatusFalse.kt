/*
 * Function object that, when invoked, saves status false via CommonMkv.
 */
package com.dratarex.pingwu_android.ui.mine

import com.dratarex.pingwu_android.data.local.CommonMkv

class SaveStatusFalse : () -> Unit{
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
