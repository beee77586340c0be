/*
 * Reads a forwarded record's title and abstract lines from its merger element. It then marks the
 * message for the merge view type, with the forward summary string as its extra. Without a merger
 * element, the title stays null and the list stays empty. The message has no media, so the media
 * type is NONE and the three URL getters return empty strings.
 */
package com.dratarex.pingwu_android.entity.im;

import com.dratarex.pingwu_android.R;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.garlator.lib_base.BaseApp;
import com.tencent.imsdk.v2.V2TIMMergerElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 合并转发消息: a forwarded chat record, shown as its title and the abstract line of each message.
 */
public class MessageMergeBean extends MessageInfo {
    private String title;
    private List<String> abstractList = new ArrayList<>();

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMMergerElem mergerElem = v2TIMMessage.getMergerElem();
        if (mergerElem != null) {
            title = mergerElem.getTitle();
            // The bean keeps its own list, so later changes to the SDK's list do not reach it.
            abstractList = new ArrayList<>(mergerElem.getAbstractList());
        }
        setViewHolderType(VIEW_TYPE_MERGE);
        setExtra(BaseApp.Companion.getAppContext().getString(R.string.summary_forward));
    }

    public String getTitle() {
        return title;
    }

    public List<String> getAbstractList() {
        return abstractList;
    }

    @Override
    public Class<? extends MessageReplyQuote> getReplyQuoteClass() {
        // MessageReplyBean creates this quote class by reflection when a reply quotes a forwarded
        // record.
        return MessageReplyMergeQuote.class;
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
}
