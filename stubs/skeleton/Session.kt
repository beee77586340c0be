// Stand-in for the Skeleton library's view placeholder (its view skeleton screen), under the names
// the app calls it by: skeleton.Session / skeleton.SessionSource. Not served here. Own code: while
// shown, the target view is swapped in its parent for a placeholder layout (pulsing when shimmer is
// on); hide() swaps the target back.
package skeleton

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

class Session internal constructor(
    private val target: View,
    @LayoutRes private val layoutRes: Int,
    private val shimmer: Boolean,
    private val duration: Long
) {
    private var placeholder: View? = null
    private var pulse: ValueAnimator? = null

    internal fun show() {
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
                setDuration(this@Session.duration)
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }

    fun hide() {
        val view = placeholder ?: return
        pulse?.cancel()
        pulse = null
        placeholder = null
        val parent = view.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(view)
        parent.removeViewAt(index)
        parent.addView(target, index, view.layoutParams)
    }
}

/** Builder of a [Session]; the app sets it both by chained calls and as properties. */
class SessionSource(private val target: View) {

    @LayoutRes
    var layoutRes = 0
        @JvmName("setLayoutResValue") set

    var duration = 1000
        @JvmName("setDurationValue") set

    var shimmer = true

    var angle = 20
        @JvmName("setAngleValue") set

    /** Corner radius of the shimmer band; this stand-in pulses the placeholder instead and keeps it. */
    var radius = 0
        private set

    /** Same as [layoutRes]. */
    var layoutReference: Int
        get() = layoutRes
        set(value) {
            layoutRes = value
        }

    /** Same as [duration]. */
    var durationMillis: Int
        get() = duration
        set(value) {
            duration = value
        }

    private var prepared = false

    fun load(@LayoutRes layout: Int) = apply { layoutRes = layout }

    fun setLayoutRes(@LayoutRes layout: Int) = apply { layoutRes = layout }

    fun duration(millis: Int) = apply { duration = millis }

    fun setDuration(millis: Int) = apply { duration = millis }

    fun showShimmer(show: Boolean) = apply { shimmer = show }

    fun setAngle(value: Int) = apply { angle = value }

    fun radius(value: Int) = apply { radius = value }

    /** Checks the source before it is shown: a layout must have been given. */
    fun prepare() = apply {
        require(layoutRes != 0) { "no placeholder layout set" }
        prepared = true
    }

    fun show(): Session {
        if (!prepared) prepare()
        return Session(target, layoutRes, shimmer, duration.toLong()).also { it.show() }
    }
}
