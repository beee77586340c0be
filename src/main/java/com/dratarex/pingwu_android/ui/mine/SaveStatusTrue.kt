/*
 * Function object that, when invoked, saves status true via CommonMkv.
 */
package com.dratarex.pingwu_android.ui.mine

import com.dratarex.pingwu_android.data.local.CommonMkv

class SaveStatusTrue : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(true)
    }
}
