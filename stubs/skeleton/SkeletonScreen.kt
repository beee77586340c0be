// Stand-in for the Skeleton library's list placeholder builder under the name the app calls it by:
// skeleton.SkeletonScreenBuilder. Not served here; the work is done by com.ethanhua.skeleton's
// stand-in.
package skeleton

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.SkeletonScreen

/** Builder of a list placeholder; the app sets it both by chained calls and as properties. */
class SkeletonScreenBuilder(private val recyclerView: RecyclerView) {
    @LayoutRes
    var itemResId = 0
    var adapter: RecyclerView.Adapter<*>? = null
    var shimmerAngle = 20
    var shimmerDuration = 1000
    var itemCount = 10
    var frozen = true
    private var shimmer = true
    private var radius = 0

    fun adapter(adapter: RecyclerView.Adapter<*>?) = apply { this.adapter = adapter }

    fun load(@LayoutRes layout: Int) = apply { itemResId = layout }

    fun count(count: Int) = apply { itemCount = count }

    /** Corner radius of the shimmer band; kept, the stand-in pulses the rows instead. */
    fun radius(value: Int) = apply { radius = value }

    fun duration(millis: Int) = apply { shimmerDuration = millis }

    fun shimmer(show: Boolean) = apply { shimmer = show }

    /** Keeps the default shimmer colour. */
    fun shimmerColor() = apply { shimmer = true }

    /** Applies the defaults for what wasn't set: shimmer on. */
    fun configure() {
        shimmer = true
    }

    fun show(): SkeletonScreen = RecyclerViewSkeletonScreen.Builder(recyclerView)
        .adapter(adapter)
        .load(itemResId)
        .count(itemCount)
        .shimmer(shimmer)
        .duration(shimmerDuration)
        .angle(shimmerAngle)
        .frozen(frozen)
        .show()
}
