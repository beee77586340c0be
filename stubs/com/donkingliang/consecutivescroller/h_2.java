// Stand-in for ConsecutiveScroller's vertical scroll-change listener under its shrunk name h_2:
// a(scrollY, oldScrollY, scrollState, view). Not served here.
package com.donkingliang.consecutivescroller;

import android.view.View;

public interface h_2 {
    void a(int scrollY, int oldScrollY, int scrollState, View view);
}
