/*
 * Carries an IM user signature, its expiry value and a usage flag across Android components as a
 * Parcelable.
 */
package com.dratarex.pingwu_android.entity.im;

import android.os.Parcel;
import android.os.Parcelable;

public class IMUserSig implements Parcelable {
    public long expire;
    public String userSig;
    public boolean usedIm;

    public static final Creator<IMUserSig> CREATOR = new Creator<IMUserSig>() {
        @Override
        public IMUserSig createFromParcel(Parcel in) {
            return new IMUserSig(in);
        }

        @Override
        public IMUserSig[] newArray(int size) {
            return new IMUserSig[size];
        }
    };

    /**
     * Fields are read in the order writeToParcel writes them (long, string, byte); usedIm travels
     * as byte 1 or 0, and any non-zero byte reads back as true.
     */
    public IMUserSig(Parcel in) {
        expire = in.readLong();
        userSig = in.readString();
        usedIm = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(expire);
        dest.writeString(userSig);
        dest.writeByte((byte) (usedIm ? 1 : 0));
    }
}
