/*
 * Zero-argument function object returning a new NetworkEvaluationAdapter per call.
 */
package com.dratarex.pingwu_android.ui.home.details

object NetworkEvaluationAdapterFactory : () -> NetworkEvaluationAdapter {
    override fun invoke(): NetworkEvaluationAdapter {
        return NetworkEvaluationAdapter()
    }
}
