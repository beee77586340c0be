/*
 * Delivers activity results to UserInformationAty: each result is cast to ActivityResult and
 * passed with the activity to handleResult0 or handleResult1.
 */
package com.dratarex.pingwu_android.ui.mine.center.information;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class UserInformationResultCallback implements ActivityResultCallback {

    /**
     * 0 selects handleResult0; any other value, e.g. 1 or 2, selects handleResult1.
     */
    public final int type;

    public final UserInformationAty userInformationAty;

    public UserInformationResultCallback(UserInformationAty userInformationAty, int type) {
        this.type = type;
        this.userInformationAty = userInformationAty;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int type = this.type;
        UserInformationAty userInformationAty = this.userInformationAty;
        switch (type) {
            case 0:
                // The cast happens before the call, so a result of the wrong class fails here
                // rather than in the handler.
                UserInformationAty.handleResult0(userInformationAty, (ActivityResult) obj);
                return;
            default:
                UserInformationAty.handleResult1(userInformationAty, (ActivityResult) obj);
                return;
        }
    }
}
