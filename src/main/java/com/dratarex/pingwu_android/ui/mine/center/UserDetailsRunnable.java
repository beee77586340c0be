/*
 * Runs one of two static UserDetailsAty tasks each time run() is called, on whatever thread
 * executes the Runnable. Type 0 runs runTask0, and any other value runs runTask1.
 */
package com.dratarex.pingwu_android.ui.mine.center;

public final class UserDetailsRunnable implements Runnable {

    public final int type;

    public final UserDetailsAty userDetailsAty;

    public UserDetailsRunnable(UserDetailsAty userDetailsAty, int type) {
        this.type = type;
        this.userDetailsAty = userDetailsAty;
    }

    @Override
    public final void run() {
        // Nothing here guards against repeat runs; each run() call repeats the chosen task.
        int type = this.type;
        UserDetailsAty userDetailsAty = this.userDetailsAty;
        switch (type) {
            case 0:
                UserDetailsAty.runTask0(userDetailsAty);
                return;
            default:
                UserDetailsAty.runTask1(userDetailsAty);
                return;
        }
    }
}
