// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.animation): not served here.
package com.chad.library.adapter.base.animation

import android.animation.Animator
import android.view.View

/** Animators a row runs when it first comes onto the screen. */
interface BaseAnimation {
    fun animators(view: View): Array<Animator>
}
