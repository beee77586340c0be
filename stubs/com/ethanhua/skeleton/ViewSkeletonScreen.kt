// Stand-in for Skeleton's view placeholder (com.ethanhua.skeleton.ViewSkeletonScreen): not served
// here. Own code: while shown, the target view is swapped in its parent for a placeholder layout
// (pulsing when shimmer is on); hide() swaps the target back.
package com.ethanhua.skeleton

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

class ViewSkeletonScreen internal constructor(
    private val target: View,
    @LayoutRes private val layoutRes: Int,
    private val shimmer: Boolean,
    private val duration: Long
) : SkeletonScreen {
    private var placeholder: View? = null
    private var pulse: ValueAnimator? = null

    override fun show() {
        val parent = target.parent as? ViewGroup ?: return
        if (layoutRes == 0 || placeholder != null) return
        val view = LayoutInflater.from(target.context).inflate(layoutRes, parent, false)
        val index = parent.indexOfChild(target)
        val lp = target.layoutParams
        parent.removeViewAt(index)
        if (target.id != View.NO_ID) view.id = target.id
        parent.addView(view, index, lp)
        placeholder = view
        if (shimmer) {
            pulse = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.4f).apply {
                setDuration(this@ViewSkeletonScreen.duration)
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }

    override fun hide() {
        val view = placeholder ?: return
        pulse?.cancel()
        pulse = null
        placeholder = null
        val parent = view.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(view)
        parent.removeViewAt(index)
        parent.addView(target, index, view.layoutParams)
    }

    /** Builder of a [ViewSkeletonScreen]. */
    class Builder(private val target: View) {
        @LayoutRes
        private var layoutRes = 0
        private var duration = 1000
        private var shimmer = true
        private var angle = 20

        /** Corner radius of the shimmer band; this stand-in pulses the placeholder instead and keeps it. */
        private var radius = 0

        private var prepared = false

        fun load(@LayoutRes skeletonLayoutResID: Int) = apply { layoutRes = skeletonLayoutResID }

        fun duration(shimmerDuration: Int) = apply { duration = shimmerDuration }

        fun shimmer(shimmer: Boolean) = apply { this.shimmer = shimmer }

        /** Tilt of the shimmer band; this stand-in pulses the placeholder instead and keeps the value. */
        fun angle(shimmerAngle: Int) = apply { angle = shimmerAngle }

        fun radius(value: Int) = apply { radius = value }

        /** Checks the builder before it is shown: a layout must have been given. */
        fun prepare() = apply {
            require(layoutRes != 0) { "no placeholder layout set" }
            prepared = true
        }

        fun show(): ViewSkeletonScreen {
            if (!prepared) prepare()
            return ViewSkeletonScreen(target, layoutRes, shimmer, duration.toLong()).also { it.show() }
        }
    }
}
