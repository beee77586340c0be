/*
 * An empty view model for the evaluation screen, whose start does nothing.
 */
package com.dratarex.pingwu_android.ui.home.evaluation

import com.garlator.lib_base.base.BaseViewModel

class EvaluationMolde :BaseViewModel() {
    override fun start() {
    }
}
