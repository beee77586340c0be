// Stand-in for the Skeleton library's list placeholder under the package name q8 the app calls it
// by (RankingFgm). Not served here; the work is done by com.ethanhua.skeleton's stand-in.
package q8

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen

typealias SkeletonScreen = com.ethanhua.skeleton.SkeletonScreen

/** Property-style builder of a list placeholder; [show] shows it and returns it. */
class SkeletonScreenBuilder(private val recyclerView: RecyclerView) {
    @LayoutRes
    var itemLayoutId = 0
    var adapter: RecyclerView.Adapter<*>? = null
    var angle = 20
    var duration = 1000
    var itemCount = 10
    var frozen = true
    private var shimmer = false

    fun shimmer() {
        shimmer = true
    }

    fun show(): SkeletonScreen = RecyclerViewSkeletonScreen.Builder(recyclerView)
        .adapter(adapter)
        .load(itemLayoutId)
        .count(itemCount)
        .shimmer(shimmer)
        .duration(duration)
        .angle(angle)
        .frozen(frozen)
        .show()
}
