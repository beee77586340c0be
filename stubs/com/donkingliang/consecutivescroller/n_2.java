// Stand-in for ConsecutiveScroller's scroll helper under its shrunk name n_2: holds RecyclerView's
// private stopInterceptRequestLayout(boolean), looked up once (null where it can't be had).
package com.donkingliang.consecutivescroller;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public final class n_2 {
    public static Method a;

    static {
        try {
            a = RecyclerView.class.getDeclaredMethod("stopInterceptRequestLayout", boolean.class);
            a.setAccessible(true);
        } catch (Exception e) {
            a = null;
        }
    }

    private n_2() {
    }
}
