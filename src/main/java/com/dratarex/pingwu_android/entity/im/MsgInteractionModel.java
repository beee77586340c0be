/*
 * Holds one interaction message with its creator and replies, and renders the replies as styled
 * text. For each reply, getReplayContent appends a grey 12sp label line and then the reply content
 * in darker 14sp. Replies are separated by newlines, and an empty string is returned when there
 * are none.
 */
package com.dratarex.pingwu_android.entity.im;

import android.content.res.Resources;
import android.graphics.Color;

import com.blankj.utilcode.util.SpanUtils;

import java.util.List;

public class MsgInteractionModel {

    public int id;
    public String content;
    public int creatorId;
    public String creatorName;
    public String creatorAvatar;
    public String createTime;
    public String note;
    public List<ReplyMessageListBean> replyMessageList;
    public boolean allowReply;

    /**
     * 展示回复内容
     */
    public CharSequence getReplayContent() {
        if (replyMessageList != null && !replyMessageList.isEmpty()) {
            SpanUtils builder = new SpanUtils();
            for (int i = 0; i < replyMessageList.size(); i++) {
                ReplyMessageListBean bean = replyMessageList.get(i);
                builder.append("您的回复 ：\n");
                // SpanUtils applies each color and size to the segment appended just before it.
                builder.setForegroundColor(Color.parseColor("#666666"));
                // Converts sp to pixels with the system scaledDensity, rounding half up: at
                // density 2.0, 12 gives 24.5, which truncates to 24.
                builder.setFontSize((int) (12 * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5F));
                builder.append(bean.content);
                builder.setForegroundColor(Color.parseColor("#333333"));
                builder.setFontSize((int) (14 * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5F));
                if (i < replyMessageList.size() - 1) {
                    builder.append("\n");
                }
            }
            return builder.create();
        }
        return "";
    }
}
