/*
 * Turns app bar scroll offsets into three states and reports only transitions to subclasses
 * through onStateChanged. Every raw offset is also published on the verticalOffset LiveDataBus
 * channel before any state logic runs.
 */
package com.dratarex.pingwu_android.ui.home.media.details;

import com.google.android.material.appbar.AppBarLayout;
import com.dratarex.pingwu_android.util.LiveDataBus;

public abstract class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts as IDLE, so a first offset in the idle band produces no callback.
     */
    private AppBarStateChangeListener.State mCurrentState = AppBarStateChangeListener.State.IDLE;

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        AppBarStateChangeListener.State appBarState;
        LiveDataBus.INSTANCE.get("verticalOffset").setValue(i);
        if (i == 0) {
            if (this.mCurrentState != AppBarStateChangeListener.State.EXPANDED) {
                onStateChanged(appBarLayout, AppBarStateChangeListener.State.EXPANDED);
            }
            appBarState = AppBarStateChangeListener.State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (this.mCurrentState != AppBarStateChangeListener.State.COLLAPSED) {
                onStateChanged(appBarLayout, AppBarStateChangeListener.State.COLLAPSED);
            }
            appBarState = AppBarStateChangeListener.State.COLLAPSED;
        } else if (Math.abs(i) < (appBarLayout.getTotalScrollRange() * 1) / 2) {
            // Less than half collapsed: keep the previous state
            return;
        } else {
            if (this.mCurrentState != AppBarStateChangeListener.State.IDLE) {
                onStateChanged(appBarLayout, AppBarStateChangeListener.State.IDLE);
            }
            appBarState = AppBarStateChangeListener.State.IDLE;
        }
        this.mCurrentState = appBarState;
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State appBarState);
}
