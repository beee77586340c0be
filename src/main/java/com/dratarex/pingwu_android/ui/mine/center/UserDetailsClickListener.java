/*
 * Dispatches view clicks for UserDetailsAty to nine static handlers, handleClick0 through
 * handleClick8. One is chosen by the type given at construction, and each gets the activity and
 * the clicked view.
 */
package com.dratarex.pingwu_android.ui.mine.center;

import android.view.View;

public final class UserDetailsClickListener implements View.OnClickListener {

    /**
     * 0 to 7 map one-to-one to handleClick0 to handleClick7; all other values go to handleClick8.
     */
    public final int type;

    /**
     * Forwarded as the first handler argument without a null check.
     */
    public final UserDetailsAty userDetailsAty;

    public UserDetailsClickListener(UserDetailsAty userDetailsAty, int type) {
        this.type = type;
        this.userDetailsAty = userDetailsAty;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        UserDetailsAty userDetailsAty = this.userDetailsAty;
        switch (type) {
            case 0:
                UserDetailsAty.handleClick0(userDetailsAty, view);
                return;
            case 1:
                UserDetailsAty.handleClick1(userDetailsAty, view);
                return;
            case 2:
                UserDetailsAty.handleClick2(userDetailsAty, view);
                return;
            case 3:
                UserDetailsAty.handleClick3(userDetailsAty, view);
                return;
            case 4:
                UserDetailsAty.handleClick4(userDetailsAty, view);
                return;
            case 5:
                UserDetailsAty.handleClick5(userDetailsAty, view);
                return;
            case 6:
                UserDetailsAty.handleClick6(userDetailsAty, view);
                return;
            case 7:
                UserDetailsAty.handleClick7(userDetailsAty, view);
                return;
            // Covers 8 and any out-of-range value, so new UserDetailsClickListener(aty, 12) also
            // runs handleClick8.
            default:
                UserDetailsAty.handleClick8(userDetailsAty, view);
                return;
        }
    }
}
