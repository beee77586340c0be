/*
 * Three app bar states: fully expanded, fully collapsed, and idle in between.
 */
package com.dratarex.pingwu_android.ui.home.media.details;

public enum AppBarStateChangeListener$State {
    EXPANDED,
    COLLAPSED,
    IDLE
}
