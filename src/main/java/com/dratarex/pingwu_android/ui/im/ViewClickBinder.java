package com.dratarex.pingwu_android.ui.im;

import android.os.SystemClock;
import android.view.View;

import action.Callback;

/**
 * Binds a view's taps to an action. bind and bindSingleClick drop a tap that comes within
 * 500 ms of the last one that ran, so a double tap does not open a screen twice.
 */
public final class ViewClickBinder {
    private static final long INTERVAL = 500L;

    private ViewClickBinder() {
    }

    public static void bind(View view, Callback action) {
        bindSingleClick(view, action);
    }

    public static void bindSingleClick(View view, Callback action) {
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] == 0L || now - last[0] >= INTERVAL) {
                last[0] = now;
                action.onAction();
            }
        });
    }

    public static void bindClick(View view, Callback action) {
        view.setOnClickListener(v -> action.onAction());
    }

    public static void bindLongClick(View view, Callback action) {
        view.setOnLongClickListener(v -> {
            action.onAction();
            return true;
        });
    }
}
