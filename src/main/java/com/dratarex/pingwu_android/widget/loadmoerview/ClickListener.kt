package com.dratarex.pingwu_android.widget.loadmoerview

/** What a page hears from its video player: playback started, and playback ran to the end. */
interface ClickListener {
    fun onVideoPlaying()
    fun onVideoComplete()
}
