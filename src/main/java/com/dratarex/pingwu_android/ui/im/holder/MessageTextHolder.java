/*
 * Binds a plain text message. It restores the default padding and picks a text colour for revoked,
 * own or other messages. It builds an emoji spannable and lays link spans over substrings that
 * look like web addresses. If the text is empty it falls back to the extra field, then to a "not
 * supported" string. Finally it sets a long-click dispatcher and a new text selection controller.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.just.agentweb.R;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageTextBean;
import com.dratarex.pingwu_android.ext.LongClickDispatcher;
import app.chat.EmojiHelper;
import app.chat.SelectionConfig;
import app.chat.SelectionController;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文本消息
 */
@SuppressLint("ClickableViewAccessibility")
public class MessageTextHolder extends MessageContentHolder {

    public static long lastTapTime;
    public final Runnable pendingAction = new MessageHighlightRunnable(this);
    public TextView textView;
    public SelectionController selectHelper;
    /**
     * Padding from the layout. It is restored on each bind because the revoked style sets it to
     * zero.
     */
    private int[] defaultPadding;

    public MessageTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void initViews() {
        textView = contentView.findViewById(R.id.msg_body_tv);
        defaultPadding = new int[]{textView.getPaddingLeft(), textView.getPaddingTop(),
                textView.getPaddingRight(), textView.getPaddingBottom()};
    }

    @Override
    public void bindMessage(final int position, final MessageInfo bean) {
        // Any other bean type binds nothing, so the views keep the previous bind's state.
        if (bean instanceof MessageTextBean) {
            MessageTextBean textBean = (MessageTextBean) bean;
            // The padding must be restored before the revoked branch, which may zero it again.
            textView.setPadding(defaultPadding[0], defaultPadding[1], defaultPadding[2], defaultPadding[3]);
            if (isRevoked) {
                textView.setTextColor(ContextCompat.getColor(context, R.color._333333));
                textView.setPadding(0, 0, 0, 0);
            } else if (bean.isSelf()) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color._333333));
            }
            textView.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(textBean.getText())) {
                String originText = textBean.getText();
                SpannableStringBuilder ss = EmojiHelper.buildEmojiSpannable(textBean.getText());

                Pattern pattern = Pattern.compile("(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                        + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)");
                // Matches run on the original string, while the spans go on the emoji spannable.
                // This relies on both having the same characters at the same indices.
                Matcher matcher = pattern.matcher(originText);
                while (matcher.find()) {
                    String url = matcher.group();
                    URLSpan span = new URLSpan(url) {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Links are drawn in a fixed colour with no underline.
                            ds.setColor(ContextCompat.getColor(contentView.getContext(), R.color.color_0F77F0));
                            ds.setUnderlineText(false); // 下划线
                        }
                    };
                    int start = matcher.start();
                    int end = matcher.end();
                    // INCLUSIVE_EXCLUSIVE means text inserted at the start of the match joins the
                    // link, while text inserted at the end does not.
                    ss.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                textView.setText(ss);
            } else if (!TextUtils.isEmpty(textBean.getExtra())) {
                textView.setText(textBean.getExtra());
            } else {
                textView.setText(com.blankj.utilcode.util.StringUtils.getString(R.string.no_support_msg, null));
            }


            // A new dispatcher is set on the container on each bind.
            LongClickDispatcher itemLongClickListener = new LongClickDispatcher(19);
            contentContainer.setOnLongClickListener(itemLongClickListener);

            SelectionConfig config = new SelectionConfig(textView);
            config.highlightColor = ContextCompat.getColor(contentView.getContext(), R.color.color_2686F6);
            config.textSize = 22f;
            config.cursorColor = ContextCompat.getColor(contentView.getContext(), R.color.color_332686F6);
            config.selectable = true;
            config.copyEnabled = false;
            config.linkEnabled = false;

            // Replaces any controller from an earlier bind. Its callback receives the position,
            // the bean and the text bean.
            selectHelper = new SelectionController(config);
            selectHelper.setSelectListener(new MessageTextSelectionCallback(this, position, bean, textBean));
        }
    }


}
