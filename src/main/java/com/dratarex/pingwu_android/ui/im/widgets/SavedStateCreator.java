/*
 * Rebuilds SwitchButton.SavedState from a Parcel and allocates arrays of that type for Android's
 * unparceling.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SwitchButton.SavedState(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SwitchButton.SavedState[i];
    }
}
