/*
 * Binds a reply message: the reply text plus a view of the quoted message. The text is styled for
 * revoked, own or other messages. The quote is then built in one of three ways. If the origin
 * message has status 275, a fixed text quote is shown. If any other origin message is present, a
 * quote view class named by the quote data is created through reflection. If there is no origin
 * message, a text quote is built from a type label and a default abstract. Each bind also sets the
 * quote click listener and replaces the text selection controller.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.just.agentweb.R;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageReplyBean;
import com.dratarex.pingwu_android.entity.im.MessageReplyQuote;
import com.dratarex.pingwu_android.entity.im.MessageReplyTextQuote;
import com.dratarex.pingwu_android.ui.adapter.ReplyDialogClickListener;
import com.dratarex.pingwu_android.ui.im.widgets.ReplyQuoteView;
import com.dratarex.pingwu_android.ui.im.widgets.TextReplyQuoteView;
import display.DisplayUtils;
import app.chat.EmojiHelper;
import app.chat.SelectionConfig;
import app.chat.SelectionController;

import java.lang.reflect.InvocationTargetException;

/**
 * 回复消息
 */
@SuppressLint("ClickableViewAccessibility")
public class MessageReplyHolder extends MessageContentHolder {

  public static long lastTapTime;
  public final Runnable pendingAction = new MessageHighlightRunnable(this);
  public TextView contentView2;
  public FrameLayout quoteContainer;
  public SelectionController selectHelper;
  /**
   * Padding read from the inflated layout. Each bind restores it, because the revoked style sets
   * the padding to zero on a reused view.
   */
  private int[] defaultPadding;

  public MessageReplyHolder(View itemView) {
    super(itemView);
  }

  @Override
  public final int getLayoutId() {
    return R.layout.message_adapter_content_reply;
  }

  @Override
  public final void initViews() {
    contentView2 = (TextView) itemView.findViewById(R.id.reply_content_tv);
    quoteContainer = (FrameLayout) itemView.findViewById(R.id.quote_frame_layout);
    // Captured once in initViews, before any bind has changed the padding.
    defaultPadding = new int[]{contentView2.getPaddingLeft(), contentView2.getPaddingTop(),
            contentView2.getPaddingRight(), contentView2.getPaddingBottom()};
  }

  @Override
  public final void bindMessage(final int position, final MessageInfo bean) {
    contentContainer.setBackground(null);

    LinearLayout.LayoutParams contentLayoutParams =
            (LinearLayout.LayoutParams) contentView2.getLayoutParams();
    LinearLayout.LayoutParams quoteLayoutParams =
            (LinearLayout.LayoutParams) quoteContainer.getLayoutParams();
    // Three styles. Revoked gets no padding, no background and start alignment. Own messages
    // align to the end, others to the start. Text and quote always share one
    // gravity.
    contentView2.setPadding(defaultPadding[0], defaultPadding[1], defaultPadding[2], defaultPadding[3]);
    if (isRevoked) {
      contentView2.setBackground(null);
      contentView2.setPadding(0, 0, 0, 0);
      contentView2.setTextColor(ContextCompat.getColor(context, R.color._333333));
      contentLayoutParams.gravity = Gravity.START;
      quoteLayoutParams.gravity = Gravity.START;
    } else if (bean.isSelf()) {
      contentView2.setBackground(ContextCompat.getDrawable(context, R.drawable.chat_bubble_self));
      contentView2.setTextColor(ContextCompat.getColor(context, R.color.white));
      contentLayoutParams.gravity = Gravity.END;
      quoteLayoutParams.gravity = Gravity.END;
    } else {
      contentView2.setBackground(ContextCompat.getDrawable(context, R.drawable.chat_bubble_other));
      contentView2.setTextColor(ContextCompat.getColor(context, R.color._333333));
      contentLayoutParams.gravity = Gravity.START;
      quoteLayoutParams.gravity = Gravity.START;
    }
    // The params are set again so that the gravity changes above take effect.
    contentView2.setLayoutParams(contentLayoutParams);
    quoteContainer.setLayoutParams(quoteLayoutParams);

    MessageReplyBean replyMessageBean = (MessageReplyBean) bean;
    // The displayed reply text is the extra field of the content bean.
    String content = replyMessageBean.getContentMessageBean().getExtra();
    EmojiHelper.setEmojiText(contentView2, content, false);

    MessageInfo originMessage = replyMessageBean.getOriginMessageBean();
    MessageReplyQuote quoteData = replyMessageBean.getReplyQuoteBean();

    if (originMessage != null) {

      // 275: revoked
      if (originMessage.getStatus() == 275) {
        MessageReplyTextQuote messageReplyTextQuote = new MessageReplyTextQuote();
        messageReplyTextQuote.setText("引用记录已撤回");
        TextReplyQuoteView textView = new TextReplyQuoteView(itemView.getContext());
        textView.bind(messageReplyTextQuote);
        textView.setSelf(replyMessageBean.isSelf());
        // Forward mode follows this holder's revoked flag, the same as for the other quote views.
        textView.setForwardMode(this.isRevoked);
        quoteContainer.removeAllViews();
        quoteContainer.addView(textView);
      } else {
        // The quote view class needs a public (Context) constructor. If the class is null or
        // construction fails, the container is left empty.
        Class<? extends ReplyQuoteView> quoteViewClass = quoteData.getReplyQuoteViewClass();
        quoteContainer.removeAllViews();
        if (quoteViewClass != null) {
          ReplyQuoteView replyQuoteView = null;
          try {
            // Needs a public constructor that takes a Context. Failures are only printed, so
            // replyQuoteView stays null and nothing is added.
            replyQuoteView = (ReplyQuoteView) quoteViewClass.getConstructor(Context.class)
                    .newInstance(itemView.getContext());
          } catch (NoSuchMethodException | InvocationTargetException |
                   InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
          }

          if (replyQuoteView != null) {
            replyQuoteView.bind(quoteData);
            replyQuoteView.setSelf(replyMessageBean.isSelf());
            replyQuoteView.setForwardMode(this.isRevoked);
            quoteContainer.removeAllViews();
            quoteContainer.addView(replyQuoteView);
          }
        }
      }
    } else {
      // The quote text is the type label followed by the default abstract. For message type 6 the
      // abstract is blanked, so only the label shows.
      String typeDesc = DisplayUtils.getMessageTypeLabel(quoteData.getMessageType());
      String defaultAbstract=quoteData.getDefaultAbstract();
      if(quoteData.getMessageType() == 6){
        defaultAbstract="";
      }

      MessageReplyTextQuote messageReplyTextQuote = new MessageReplyTextQuote();
      messageReplyTextQuote.setText(typeDesc + defaultAbstract);
      messageReplyTextQuote.setDefaultMsgSender(quoteData.getDefaultMsgSender());
      TextReplyQuoteView textView = new TextReplyQuoteView(itemView.getContext());
      textView.bind(messageReplyTextQuote);
      textView.setSelf(replyMessageBean.isSelf());
      textView.setForwardMode(this.isRevoked);
      quoteContainer.removeAllViews();
      quoteContainer.addView(textView);
    }


    // originMessage may be null here; the listener receives it as is, together with the reply
    // bean.
    quoteContainer.setOnClickListener(new ReplyDialogClickListener(position, 9,
            this, originMessage, replyMessageBean));

    // A new config and controller are built on each bind, replacing the previous selectHelper.
    // Selection is enabled, while copy and link handling are turned off.
    SelectionConfig config = new SelectionConfig(contentView2);
    config.highlightColor = ContextCompat.getColor(contentView.getContext(), R.color.color_2686F6);
    config.textSize = 22f;
    config.cursorColor = ContextCompat.getColor(contentView.getContext(), R.color.color_332686F6);
    config.selectable = true;
    config.copyEnabled = false;
    config.linkEnabled = false;

    selectHelper = new SelectionController(config);
    // The select callback receives the position and both the base bean and the reply bean.
    selectHelper.setSelectListener(new MessageReplyTextCallback(this, position, bean, replyMessageBean));
  }
}
