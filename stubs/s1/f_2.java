// Stand-in for BaseRecyclerViewAdapterHelper 3.x under its shrunk name s1.f_2: an adapter click
// listener (e = the click at a position), as the app's merged listener classes implement it.
package s1;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface f_2 {
    void e(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
