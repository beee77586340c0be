/*
 * Forwards taps on UserDetailImageFragment's photo views to the hosting activity. Both selector
 * values do the same thing: a PreviewVideoAndImg host gets a call to hinds, and any other host is
 * ignored. requireActivity throws if the fragment is no longer attached when the click arrives.
 */
package com.dratarex.pingwu_android.ui.album.preview;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class UserDetailClickListener implements View.OnClickListener {

    public final int position;
    public final UserDetailImageFragment fragment;

    public UserDetailClickListener(UserDetailImageFragment userDetailImageFragment, int i) {
        this.position = i;
        this.fragment = userDetailImageFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                FragmentActivity activity = fragment.requireActivity();
                if (activity instanceof PreviewVideoAndImg) {
                    ((PreviewVideoAndImg) activity).hinds();
                    return;
                }
                return;
            default:
                FragmentActivity activity2 = fragment.requireActivity();
                if (activity2 instanceof PreviewVideoAndImg) {
                    ((PreviewVideoAndImg) activity2).hinds();
                    return;
                }
                return;
        }
    }
}
