/*
 * Joins permission labels into one string separated by "、", or returns a localized
 * unknown-permission text for a null or empty list.
 */
package com.dratarex.pingwu_android.util

import android.content.Context
import com.dratarex.pingwu_android.R

object PermissionNameConvert {

    fun listToString(context: Context, hints: List<String>?): String {
        if (hints==null || hints.isEmpty()){
            return context.getString(R.string.common_permission_unknown)
        }
        val sb = StringBuilder()
        for (permission in hints) {
            // Only the first entry goes in without a leading separator.
            if (sb.isEmpty()) {
                sb.append(permission)
            } else {
                sb.append("、").append(permission)
            }
        }
        return sb.toString()
    }

}
