package com.dratarex.pingwu_android.ui.home.media.details;

/**
 * Holds the collapse states that AppBarOffsetListener reports.
 */
public final class AppBarStateChangeListener {
    private AppBarStateChangeListener() {
    }

    /**
     * Collapse states. IDLE also covers positions scrolled at least halfway but not fully.
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
