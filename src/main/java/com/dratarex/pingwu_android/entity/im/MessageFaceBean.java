/*
 * Represents an emoji or face message whose face element is read from the SDK message in
 * onProcessMessage. It reports no media type and empty media URLs.
 */
package com.dratarex.pingwu_android.entity.im;

import com.blankj.utilcode.util.StringUtils;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.dratarex.pingwu_android.R;
import com.tencent.imsdk.v2.V2TIMFaceElem;
import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageFaceBean extends MessageInfo {
    private V2TIMFaceElem faceElem;

    @Override
    public MediaType getType() {
        return MediaType.NONE;
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    @Override
    public String getCoverImageUrl() {
        return "";
    }

    @Override
    public Class<? extends MessageReplyQuote> getReplyQuoteClass() {
        return super.getReplyQuoteClass();
    }

    /**
     * Before onProcessMessage runs, getData returns an empty array and getIndex returns 0.
     */
    public byte[] getData() {
        if (faceElem != null) {
            return faceElem.getData();
        }
        return new byte[0];
    }

    public int getIndex() {
        if (faceElem != null) {
            return faceElem.getIndex();
        }
        return 0;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        faceElem = v2TIMMessage.getFaceElem();

        // The view holder type and extra text are set only for faces with an index of at least 1
        // and non-null data; other faces leave both unchanged.
        if (faceElem.getIndex() >= 1 && faceElem.getData() != null) {
            setViewHolderType(112);
            setExtra(StringUtils.getString(R.string.msg_picture_extra, null));
        }
    }
}
