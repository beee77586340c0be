/*
 * An empty lambda for callers that must pass a no-argument callback.
 */
package com.dratarex.pingwu_android.ui.home.push.comment

internal val RoleRequestNoOp: () -> Unit = {}
