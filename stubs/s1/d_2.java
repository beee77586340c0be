// Stand-in for BaseRecyclerViewAdapterHelper 3.x under its shrunk name s1.d_2: an adapter row-click
// listener (f = the click at a position), as the app's merged listener classes implement it.
package s1;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface d_2 {
    void f(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
