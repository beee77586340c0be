/*
 * Backs the individuation screen; start() does nothing.
 */
package com.dratarex.pingwu_android.ui.mine.setting.individuation

import com.garlator.lib_base.base.BaseViewModel

class IndividuationViewModel : BaseViewModel() {
    override fun start() {
    }
}
