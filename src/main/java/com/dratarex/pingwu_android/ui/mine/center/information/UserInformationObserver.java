/*
 * Observes one of two value streams for UserInformationAty. Each value is cast to the type its
 * handler expects before the handler is called.
 */
package com.dratarex.pingwu_android.ui.mine.center.information;

import androidx.lifecycle.Observer;

import com.dratarex.pingwu_android.entity.mine.detail.UserDetailBean;

public final class UserInformationObserver implements Observer {

    /**
     * 0 means values are UserDetailBean; any other type means Boolean.
     */
    public final int type;

    public final UserInformationAty userInformationAty;

    public UserInformationObserver(UserInformationAty userInformationAty, int type) {
        this.type = type;
        this.userInformationAty = userInformationAty;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        UserInformationAty userInformationAty = this.userInformationAty;
        switch (type) {
            case 0:
                // A value of another class throws ClassCastException; null passes the cast to the
                // handler.
                UserInformationAty.handleUserDetailChange(userInformationAty, (UserDetailBean) obj);
                return;
            default:
                // Same cast rule: a non-Boolean value throws here, while null is passed on.
                UserInformationAty.handleStateChange(userInformationAty, (Boolean) obj);
                return;
        }
    }
}
