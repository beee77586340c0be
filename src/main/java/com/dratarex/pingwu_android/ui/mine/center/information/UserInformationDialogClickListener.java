/*
 * Handles clicks tied to an AlertDialog and a UserInformationAty. It keeps both and passes them,
 * with the clicked view, to one of three static handlers picked by type.
 */
package com.dratarex.pingwu_android.ui.mine.center.information;

import android.app.AlertDialog;
import android.view.View;

public final class UserInformationDialogClickListener implements View.OnClickListener {

    /**
     * 0 and 1 pick handleDialogClick0 and handleDialogClick1; any other value, e.g. 2 or 5, picks
     * handleDialogClick2.
     */
    public final int type;

    /**
     * Passed first to every handler, ahead of the activity.
     */
    public final AlertDialog alertDialog;

    public final UserInformationAty userInformationAty;

    public UserInformationDialogClickListener(AlertDialog alertDialog, UserInformationAty userInformationAty, int type) {
        this.type = type;
        this.alertDialog = alertDialog;
        this.userInformationAty = userInformationAty;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        UserInformationAty userInformationAty = this.userInformationAty;
        AlertDialog alertDialog = this.alertDialog;
        switch (type) {
            case 0:
                UserInformationAty.handleDialogClick0(alertDialog, userInformationAty, view);
                return;
            case 1:
                UserInformationAty.handleDialogClick1(alertDialog, userInformationAty, view);
                return;
            // Catches 2 and every value outside 0 and 1.
            default:
                UserInformationAty.handleDialogClick2(alertDialog, userInformationAty, view);
                return;
        }
    }
}
