/*
 * Writes error-level messages to Android's log, under the caller's tag or "LogUtil".
 */
package com.garlator.lib_base.utils

import android.util.Log

object LogUtil {

    private const val TAG = "LogUtil"

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
