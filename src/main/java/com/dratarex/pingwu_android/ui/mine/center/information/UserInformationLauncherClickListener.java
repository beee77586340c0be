/*
 * Binds an ActivityResultLauncher and a UserInformationAty to a view click. On click it passes
 * them, launcher first, with the clicked view to one of five static handlers chosen by type. The
 * listener launches nothing itself; any launching is left to the handler that receives the
 * launcher.
 */
package com.dratarex.pingwu_android.ui.mine.center.information;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

public final class UserInformationLauncherClickListener implements View.OnClickListener {

    /**
     * 0 to 3 pick handleLaunchClick0 to handleLaunchClick3; every other value, such as 4 or 7,
     * picks handleLaunchClick4.
     */
    public final int type;

    /**
     * One launcher per listener, fixed at construction and used for every click this listener
     * receives.
     */
    public final ActivityResultLauncher activityResultLauncher;

    public final UserInformationAty userInformationAty;

    public UserInformationLauncherClickListener(ActivityResultLauncher activityResultLauncher, UserInformationAty userInformationAty, int type) {
        this.type = type;
        this.activityResultLauncher = activityResultLauncher;
        this.userInformationAty = userInformationAty;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        UserInformationAty userInformationAty = this.userInformationAty;
        ActivityResultLauncher activityResultLauncher = this.activityResultLauncher;
        switch (type) {
            case 0:
                UserInformationAty.handleLaunchClick0(activityResultLauncher, userInformationAty, view);
                return;
            case 1:
                UserInformationAty.handleLaunchClick1(activityResultLauncher, userInformationAty, view);
                return;
            case 2:
                UserInformationAty.handleLaunchClick2(activityResultLauncher, userInformationAty, view);
                return;
            case 3:
                UserInformationAty.handleLaunchClick3(activityResultLauncher, userInformationAty, view);
                return;
            // Example: type 4 and type -1 both reach handleLaunchClick4.
            default:
                UserInformationAty.handleLaunchClick4(activityResultLauncher, userInformationAty, view);
                return;
        }
    }
}
