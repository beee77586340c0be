/*
 * Location message item: onProcessMessage copies the description, longitude and latitude from the
 * SDK location element. It also selects the location view type and stores the description as
 * extra. The item has no media, so the OpenImageUrl methods return NONE and empty strings.
 */
package com.dratarex.pingwu_android.entity.im;

import com.flyjingfish.openimagelib.enums.MediaType;
import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageLocationBean extends MessageInfo {
    private double longitude;
    private double latitude;
    private String desc;

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        desc = v2TIMMessage.getLocationElem().getDesc();
        longitude = v2TIMMessage.getLocationElem().getLongitude();
        latitude = v2TIMMessage.getLocationElem().getLatitude();

        setViewHolderType(VIEW_TYPE_LOCATION);
        setExtra(desc);
    }

    @Override
    public MediaType getType() {
        return MediaType.NONE;
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public String getCoverImageUrl() {
        return "";
    }

    @Override
    public String getVideoUrl() {
        return "";
    }
    /**
     * Defers to MessageInfo, which returns null.
     */
    @Override
    public Class<? extends MessageReplyQuote> getReplyQuoteClass(){
        return super.getReplyQuoteClass();
    }
}
