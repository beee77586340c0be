package com.dratarex.pingwu_android.ui.home.diamond.ask

/** Refresh after an answer is sent. */
class RefreshAfterSend(private val activity: AskAllDetailsActivity) : (Any?) -> Unit {
    /**
     * The save result is ignored, and the whole page is reloaded through onRefresh.
     */
    override fun invoke(it: Any?) { activity.onRefresh() }
}
