/*
 * Function object that builds a new CheckLabelResultAdap on every invocation instead of sharing
 * one.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation

import com.dratarex.pingwu_android.ui.home.push.article.label.CheckLabelResultAdap

/**
 * 创建标签结果适配器
 */
internal class PushDraftCheckLabelResultAdapFactory: () -> CheckLabelResultAdap {
    override fun invoke() = CheckLabelResultAdap()
}
