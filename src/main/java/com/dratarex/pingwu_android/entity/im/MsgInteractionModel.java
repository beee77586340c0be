package com.dratarex.pingwu_android.entity.im;

import android.content.res.Resources;
import android.graphics.Color;

import com.blankj.utilcode.util.t_2;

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
        // A null or empty reply list gives an empty string.
        if (replyMessageList != null && !replyMessageList.isEmpty()) {
            t_2 builder = new t_2();
            for (int i = 0; i < replyMessageList.size(); i++) {
                ReplyMessageListBean bean = replyMessageList.get(i);
                // Each reply starts with a fixed label line, and a newline goes between replies
                // but not after the last.
                builder.a("您的回复 ：\n");
                builder.c = Color.parseColor("#666666");
                // 12 × scaledDensity is rounded to the nearest int. At 3.0 this gives 36.5, which
                // truncates to 36.
                builder.i = (int) (12 * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5F);
                builder.a(bean.content);
                builder.c = Color.parseColor("#333333");
                builder.i = (int) (14 * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5F);
                if (i < replyMessageList.size() - 1) {
                    builder.a("\n");
                }
            }
            builder.b();
            builder.r = true;
            return builder.q;
        }
        return "";
    }
}
