/*
 * A singleton no-argument function that builds a new CheckLabelResultAdap each time it is invoked.
 */
package com.dratarex.pingwu_android.ui.home.push.article

import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelResultAdap

internal object PushDraftArticleAtyMCheckLabelResultAdap : () -> CheckLabelResultAdap {
    override fun invoke(): CheckLabelResultAdap = CheckLabelResultAdap()
}
