// Stand-in for Skeleton (com.ethanhua.skeleton): not served here. Own code written from how the app
// uses it: while shown, the list shows [count] rows of a placeholder layout (pulsing when shimmer is
// on) in place of its adapter; hide() puts the real adapter back.
package com.ethanhua.skeleton

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewSkeletonScreen private constructor(builder: Builder) : SkeletonScreen {

    private val recyclerView = builder.recyclerView
    private val actualAdapter = builder.actualAdapter
    private val frozen = builder.frozen
    private val skeletonAdapter = PlaceholderAdapter(builder.itemResId, builder.itemCount, builder.shimmer, builder.shimmerDuration.toLong())

    override fun show() {
        recyclerView.adapter = skeletonAdapter
        if (!recyclerView.isComputingLayout && frozen) recyclerView.suppressLayout(true)
    }

    override fun hide() {
        recyclerView.suppressLayout(false)
        if (recyclerView.adapter === skeletonAdapter) recyclerView.adapter = actualAdapter
    }

    class Builder(val recyclerView: RecyclerView) {
        internal var actualAdapter: RecyclerView.Adapter<*>? = null
        internal var itemResId = 0
        internal var itemCount = 10
        internal var shimmer = true
        internal var shimmerDuration = 1000
        internal var shimmerAngle = 20
        internal var frozen = true
        private var radius = 0

        fun adapter(adapter: RecyclerView.Adapter<*>?) = apply { actualAdapter = adapter }

        fun load(@LayoutRes skeletonLayoutResID: Int) = apply { itemResId = skeletonLayoutResID }

        fun count(itemCount: Int) = apply { this.itemCount = itemCount }

        fun shimmer(shimmer: Boolean) = apply { this.shimmer = shimmer }

        fun duration(shimmerDuration: Int) = apply { this.shimmerDuration = shimmerDuration }

        /** Tilt of the shimmer band; this stand-in pulses the rows instead and keeps the value. */
        fun angle(shimmerAngle: Int) = apply { this.shimmerAngle = shimmerAngle }

        fun frozen(frozen: Boolean) = apply { this.frozen = frozen }

        /** Corner radius of the shimmer band; kept, the stand-in pulses the rows instead. */
        fun radius(value: Int) = apply { radius = value }

        /** Keeps the default shimmer colour. */
        fun shimmerColor() = apply { shimmer = true }

        /** Applies the defaults for what wasn't set: shimmer on. */
        fun configure() {
            shimmer = true
        }

        fun show(): RecyclerViewSkeletonScreen = RecyclerViewSkeletonScreen(this).also { it.show() }
    }

    private class PlaceholderAdapter(
        @LayoutRes private val layout: Int,
        private val count: Int,
        private val shimmer: Boolean,
        private val duration: Long
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = if (layout != 0) LayoutInflater.from(parent.context).inflate(layout, parent, false) else View(parent.context)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        override fun getItemCount(): Int = count

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            if (!shimmer) return
            val pulse = ObjectAnimator.ofFloat(holder.itemView, "alpha", 1f, 0.4f)
            pulse.duration = duration
            pulse.repeatMode = ValueAnimator.REVERSE
            pulse.repeatCount = ValueAnimator.INFINITE
            holder.itemView.setTag(ANIMATOR_KEY, pulse)
            pulse.start()
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            (holder.itemView.getTag(ANIMATOR_KEY) as? ValueAnimator)?.cancel()
            holder.itemView.alpha = 1f
        }
    }

    private companion object {
        // A key of the app's own id range would collide; 0x7f... ids are resources, this one is not.
        const val ANIMATOR_KEY = 0x1E0F0001
    }
}
