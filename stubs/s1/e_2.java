// Stand-in for BaseRecyclerViewAdapterHelper 3.x under its shrunk name s1.e_2: an adapter long-click
// listener (a = the long click at a position, true when handled).
package s1;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface e_2 {
    boolean a(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
