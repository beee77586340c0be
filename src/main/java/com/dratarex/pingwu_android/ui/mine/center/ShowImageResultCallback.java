/*
 * Receives an activity result, casts it to ActivityResult and passes it with the ShowImageAty to
 * one of two static handlers chosen by a construction-time type.
 */
package com.dratarex.pingwu_android.ui.mine.center;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ShowImageResultCallback implements ActivityResultCallback {

    /**
     * 0 selects handleResult0; any other value selects handleResult1.
     */
    public final int type;

    public final ShowImageAty showImageAty;

    public ShowImageResultCallback(ShowImageAty showImageAty, int type) {
        this.type = type;
        this.showImageAty = showImageAty;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int type = this.type;
        ShowImageAty showImageAty = this.showImageAty;
        switch (type) {
            case 0:
                // A result that is not an ActivityResult throws ClassCastException here; null
                // passes the cast.
                ShowImageAty.handleResult0(showImageAty, (ActivityResult) obj);
                return;
            default:
                ShowImageAty.handleResult1(showImageAty, (ActivityResult) obj);
                return;
        }
    }
}
