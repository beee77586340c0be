// Stand-in for BaseRecyclerViewAdapterHelper 3.x under its shrunk name s1.j_2: the load-more
// listener (b = on load more), as the app's merged listener classes implement it.
package s1;

public interface j_2 {
    void b();
}
