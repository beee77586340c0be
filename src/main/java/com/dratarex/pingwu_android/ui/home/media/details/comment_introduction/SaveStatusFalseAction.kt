/*
 * Function object that, when invoked, stores a false status through CommonMkv.saveStatus.
 */
package com.dratarex.pingwu_android.ui.home.media.details.comment_introduction

import com.dratarex.pingwu_android.data.local.CommonMkv

private object SaveStatusFalseAction : () -> Unit {
   override fun invoke() {
      CommonMkv.saveStatus(false)
   }
}
