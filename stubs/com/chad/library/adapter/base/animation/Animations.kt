// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base.animation): not served here.
package com.chad.library.adapter.base.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

/** Fades a row in from [mFrom] alpha. */
class AlphaInAnimation @JvmOverloads constructor(private val mFrom: Float = 0f) : BaseAnimation {
    override fun animators(view: View): Array<Animator> =
        arrayOf(ObjectAnimator.ofFloat(view, "alpha", mFrom, 1f).apply {
            duration = 300L
            interpolator = LinearInterpolator()
        })
}

/** Grows a row from [mFrom] of its size. */
class ScaleInAnimation @JvmOverloads constructor(private val mFrom: Float = 0.5f) : BaseAnimation {
    override fun animators(view: View): Array<Animator> {
        val x = ObjectAnimator.ofFloat(view, "scaleX", mFrom, 1f)
        val y = ObjectAnimator.ofFloat(view, "scaleY", mFrom, 1f)
        for (a in arrayOf(x, y)) {
            a.duration = 300L
            a.interpolator = DecelerateInterpolator()
        }
        return arrayOf(x, y)
    }
}
