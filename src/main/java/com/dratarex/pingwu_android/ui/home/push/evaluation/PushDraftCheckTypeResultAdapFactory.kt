/*
 * Function object; each invoke creates a fresh CheckTypeResultAdap, so callers never share an
 * instance.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import com.dratarex.pingwu_android.ui.home.push.article.CheckTypeResultAdap

/**
 * 创建类型结果适配器
 */
internal class PushDraftCheckTypeResultAdapFactory:() -> CheckTypeResultAdap {
    override fun invoke() = CheckTypeResultAdap()
}
