/*
 * Renders system tip rows. For status 275, it replaces the message's extra with one of three
 * revoke strings and shows that text. The self string is checked first, then the group string with
 * the quoted display name, then the other string. Own messages of type 1 also get the re-edit view
 * for two minutes of server time. For other tip beans, type 257 shows fixed text with two
 * clickable spans, and any other type shows the bean's text. Data that is not a tip bean shows its
 * extra.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageTipsBean;
import com.tencent.imsdk.v2.V2TIMManager;
import app.ui.click.MessageClickListener;

/**
 * 消息提示
 */
public class MessageTipsHolder extends MessageEmptyHolder {

    public TextView tipsText;
    public TextView recallView;

    public MessageTipsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(int position, final MessageInfo data) {
        // The base bind runs first, before this holder's fields are set.
        super.bind(position, data);
        // 275: revoked
        if (data.getStatus() == 275 && data.isSelf()) {
            data.setExtra(com.blankj.utilcode.util.StringUtils.getString(R.string.revoke_tips_self, null));
        } else if (data.getStatus() == 275 && data.isGroup()) {
            data.setExtra("\"" + data.getDisplayName() + "\"" + com.blankj.utilcode.util.StringUtils.getString(R.string.revoke_tips_group, null));
        } else if (data.getStatus() == 275 && !data.isGroup()) {
            data.setExtra(com.blankj.utilcode.util.StringUtils.getString(R.string.revoke_tips_other, null));
        }

        // Hidden by default on each bind, so a reused row cannot keep a visible re-edit view.
        recallView.setVisibility(View.GONE);
        if (data.getStatus() == 275) {
            tipsText.setText(data.getExtra());

            if (data.isSelf() && data.getMsgType() == 1) {
                long currentTime = V2TIMManager.getInstance().getServerTime();
                // Both values are seconds. For example, a server time of 1000 and a message time
                // of 900 give 100, which is below 120, so the view shows. At 121 seconds or more
                // it stays hidden.
                long secondsDifference = currentTime - data.getMsgTime();
                if ((int) secondsDifference < 2 * 60) {
                    recallView.setVisibility(View.VISIBLE);
                    recallView.setOnClickListener(
                            new MessageClickListener(this, position, 6, data));
                } else {
                    recallView.setVisibility(View.GONE);
                }
            }
        } else if (data instanceof MessageTipsBean) {
            MessageTipsBean tipsBean = (MessageTipsBean) data;
            if (tipsBean.getTipType() == 257) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder("群创建成功，快添加成员或分享群聊给大家吧");
                MessageTipsClickableSpan clickableSpanBlue = new MessageTipsClickableSpan(this, 0);
                MessageTipsClickableSpan clickableSpanRed = new MessageTipsClickableSpan(this, 1);
                // The spans cover characters [7, 11) and [12, 16) of the fixed string, so these
                // offsets must change if the text changes. Span 0 and span 1 each call back into
                // this holder.
                spannableString.setSpan(clickableSpanBlue, 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(clickableSpanRed, 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipsText.setText(spannableString);
                // LinkMovementMethod is needed for the clickable spans to receive taps. The
                // transparent highlight hides the tint shown while a span is pressed.
                tipsText.setMovementMethod(LinkMovementMethod.getInstance());
                tipsText.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            } else {
                tipsText.setText(tipsBean.getText());
            }
        } else {
            // Data that is not a tip bean, with any status other than 275, shows its extra
            // unchanged.
            tipsText.setText(data.getExtra());
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.message_adapter_content_tips;
    }

    @Override
    public final void initViews() {
        tipsText = itemView.findViewById(R.id.chat_tips_tv);
        recallView = itemView.findViewById(R.id.re_edit);
    }

}
