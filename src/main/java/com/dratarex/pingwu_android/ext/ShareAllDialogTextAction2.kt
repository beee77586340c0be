package com.dratarex.pingwu_android.ext

//传参
internal object ShareAllDialogTextAction2 : (String) -> Unit {
    /**
     * The String argument is taken and dropped, so invoke has no effect.
     */
    override fun invoke(it: String) {
    }
}
