/*
 * Sends view clicks on UserInformationAty to one of four static handlers. The handler is chosen by
 * a type fixed at construction, and it gets the activity and the clicked view.
 */
package com.dratarex.pingwu_android.ui.mine.center.information;

import android.view.View;

public final class UserInformationClickListener implements View.OnClickListener {

    /**
     * 0, 1 and 2 pick handleClick0 to handleClick2; every other value picks handleClick3.
     */
    public final int type;

    public final UserInformationAty userInformationAty;

    public UserInformationClickListener(UserInformationAty userInformationAty, int type) {
        this.type = type;
        this.userInformationAty = userInformationAty;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        UserInformationAty userInformationAty = this.userInformationAty;
        switch (type) {
            case 0:
                UserInformationAty.handleClick0(userInformationAty, view);
                return;
            case 1:
                UserInformationAty.handleClick1(userInformationAty, view);
                return;
            case 2:
                UserInformationAty.handleClick2(userInformationAty, view);
                return;
            // Example: type 3 and type 9 both end up here.
            default:
                UserInformationAty.handleClick3(userInformationAty, view);
                return;
        }
    }
}
