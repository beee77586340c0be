/*
 * Describes one emoji by its description, filter string, bitmap icon and pixel size, and makes it
 * Parcelable. Width and height default to a size computed once at class load. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and the icon bitmap
 * goes through the parcel as a nested Parcelable.
 */
package com.dratarex.pingwu_android.entity.im;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.dratarex.pingwu_android.util.DensityUtil;

/**
 * 表情
 */
public class Emoji implements Parcelable {

    /**
     * Computed once, when the class is initialized, from DensityUtil.dp2Px(32), and shared by
     * every instance.
     */
    private static final int defaultSize = DensityUtil.dp2Px(32);

    private String desc;
    private String filter;
    private Bitmap icon;
    /**
     * The no-argument constructor keeps these defaults; the Parcel constructor overwrites them
     * with the values that were parceled.
     */
    private int width = defaultSize;
    private int height = defaultSize;

    public Emoji(){}
    /**
     * Read order must mirror writeToParcel: desc, filter, icon, width, height.
     */
    public Emoji(Parcel parcel){
        desc = parcel.readString();
        filter = parcel.readString();
        // The Bitmap class loader lets Parcel find its CREATOR, and a null icon comes back as
        // null.
        icon = (Bitmap) parcel.readParcelable(Bitmap.class.getClassLoader());
        width = parcel.readInt();
        height = parcel.readInt();
    }

    public String getDesc() {
        return desc;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public String getFilter() {
        return filter;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(desc);
        dest.writeString(filter);
        // The bitmap's data goes into the parcel, so a large icon makes the parcel large.
        dest.writeParcelable(icon, flags);
        dest.writeInt(width);
        dest.writeInt(height);
    }
    /**
     * Android uses this static CREATOR to rebuild Emoji objects and arrays from a parcel.
     */
    public static final Creator<Emoji> CREATOR = new Creator<Emoji>() {
        @Override
        public Emoji createFromParcel(Parcel in) {
            return new Emoji(in);
        }

        @Override
        public Emoji[] newArray(int size) {
            return new Emoji[size];
        }
    };
}
