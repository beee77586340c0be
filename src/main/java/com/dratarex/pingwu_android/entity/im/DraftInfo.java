/*
 * Holds a draft's text and the time it was saved, and makes it Parcelable so it can ride inside
 * ChatInfo. Fields are written and read in the same order, text then time.
 */
package com.dratarex.pingwu_android.entity.im;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class DraftInfo implements Parcelable {
    private String draftText;
    private long draftTime;


    public DraftInfo() {

    }

    /**
     * Reads text and then time, matching the order in writeToParcel.
     */
    public DraftInfo(Parcel in) {
        draftText = in.readString();
        draftTime = in.readLong();
    }



    /**
     * Used by Parcel.readParcelable, as in ChatInfo, to rebuild drafts.
     */
    public static final Creator<DraftInfo> CREATOR = new Creator<DraftInfo>() {
        @Override
        public DraftInfo createFromParcel(Parcel in) {
            return new DraftInfo(in);
        }

        @Override
        public DraftInfo[] newArray(int size) {
            return new DraftInfo[size];
        }
    };

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(draftText);
        dest.writeLong(draftTime);

    }
}
