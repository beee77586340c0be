/*
 * View model for the search screen; its start hook does nothing.
 */
package com.dratarex.pingwu_android.ui.search

import com.garlator.lib_base.base.BaseViewModel

class SearchQueryModel: BaseViewModel() {
    override fun start() {

    }
}
