/*
 * Callback that stores false into the CommonMkv status flag read by the login prompts.
 */
package com.dratarex.pingwu_android.ui.home.ask.ask_details

import com.dratarex.pingwu_android.data.local.CommonMkv

object SaveLoginStatusFalse : () -> Unit {
    override fun invoke() {
        CommonMkv.saveStatus(false)
    }
}
