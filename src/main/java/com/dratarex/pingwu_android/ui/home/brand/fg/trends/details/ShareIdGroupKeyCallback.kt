/*
 * A share callback that ignores the id and group key given.
 */
package com.dratarex.pingwu_android.ui.home.brand.fg.trends.details

object ShareIdGroupKeyCallback : (String, String) -> Unit {
    override fun invoke(id: String, groupKey: String) {
    }
}
