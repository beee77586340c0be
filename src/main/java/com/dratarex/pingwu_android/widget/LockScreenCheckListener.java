/*
 * Keeps a JzvdStdLockScreen's screenLocked field in step with a checkbox and updates its controls
 * on each change.
 */
package com.dratarex.pingwu_android.widget;

import android.widget.CompoundButton;

public final class LockScreenCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final JzvdStdLockScreen lockScreen;

    public LockScreenCheckListener(JzvdStdLockScreen lockScreen) {
        this.lockScreen = lockScreen;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        lockScreen.screenLocked = isChecked;
        // Checking dismisses the control view at once; unchecking calls the timer cancel, then the
        // timer start, then the UI toggle, in that order.
        if (isChecked) {
            lockScreen.dissmissControlView();
            return;
        }
        lockScreen.cancelDismissControlViewTimer();
        lockScreen.startDismissControlViewTimer();
        lockScreen.onClickUiToggle();
    }
}
