/*
 * A chat input bar that holds the mention-aware text field, a reply preview, and switches for the
 * emoji and "more" panels, which are swapped in as fragments. Edits flow through the TextWatcher
 * callbacks into emoji formatting and the emoji panel's send state. sendMessage reads draftText
 * and turns it into a plain, mention, or reply message bean for the ChatViewController set as the
 * message handler. Drafts restored through setChatInfo may be plain text or JSON carrying content
 * and a reply preview; a stored reply is shown again as a pending reply. Click, touch and key
 * handling are passed to helper listener classes that take this layout and an index.
 */
package com.dratarex.pingwu_android.ui.im.input;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;

import app.chat.util.EditorUtil;
import app.ui.task.ChatViewController;
import app.ui.task.InputLayoutCallback;
import app.ui.task.InputLayoutClickListener;
import app.ui.task.InputLayoutKeyListener;
import app.ui.task.InputLayoutTouchListener;
import app.ui.task.InputLayoutUpdater;
import app.ui.task.RecordState;
import app.ui.task.SoundSender;
import chatinput.StartActivityListener;
import app.chat.EmojiHelper;
import com.dratarex.pingwu_android.ui.im.ViewClickBinder;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonSyntaxException;
import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.databinding.LayoutInputBinding;
import com.dratarex.pingwu_android.entity.im.ChatInfo;
import com.dratarex.pingwu_android.entity.im.DraftInfo;
import com.dratarex.pingwu_android.entity.im.MessageFileBean;
import com.dratarex.pingwu_android.entity.im.MessageReplyBean;
import com.dratarex.pingwu_android.entity.im.MessageTextBean;
import com.dratarex.pingwu_android.entity.im.ReplyPreviewBean;
import com.tencent.imsdk.base.ThreadUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import display.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 底部输入控件.
 */
public class InputLayout extends LinearLayout implements TextWatcher {
    public static final int defaultIndex = 0;
    public SoundSender messageHandler;
    public RecordState chatInputHandler;
    public ChatInfo chatInfo;
    public FragmentManager fragmentManager;
    /**
     * Text that sendMessage sends, set when a draft is restored and cleared after each send.
     */
    public final ObservableField<String> draftText = new ObservableField<>("");
    public boolean inputPending;
    public final ObservableBoolean inputVisible = new ObservableBoolean(false);
    public final ObservableBoolean emojiVisible = new ObservableBoolean(false);
    public final ObservableBoolean moreVisible = new ObservableBoolean(false);
    /**
     * Set by showReply and cleared after a reply is sent; sendMessage needs both this and
     * replyPreview to build a reply.
     */
    public boolean replyPending = false;
    public ReplyPreviewBean replyPreview;
    public float touchStartY;
    public LayoutInputBinding binding;
    public InputMoreFragment moreFragment;
    public InputEmojiFragment emojiFragment;
    public TIMMentionEditText inputEditText;
    public ReplyPreviewBar replyPreviewBar;
    public TextView replyTextView;
    public Button sendButton;
    public String lastText;

    /**
     * 初始化方法
     *
     * @param context 上下文
     */
    public final void init(Context context) {
        // Needs the view's context to be an AppCompatActivity, or this cast throws; each
        // constructor calls init.
        fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        // Inflates into this layout and attaches it, so the binding's views are children of
        // InputLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_input, this, true);
        binding.setInputLayout(this);
        replyPreviewBar = binding.replyPreviewBar;
        replyTextView = findViewById(R.id.text_reply_preview);
        // Index 0 is the reply-bar close button; the more, emoji and icon views use indices 1 to
        // 3.
        findViewById(R.id.btn_close_reply).setOnClickListener(new InputLayoutClickListener(this, 0));
        inputEditText = binding.editText;
        inputEditText.setOnTouchListener(new InputLayoutTouchListener(this, 0));
        inputEditText.setOnKeyListener(new InputLayoutKeyListener(this));
        inputEditText.setOnMentionInputListener(new InputLayoutCallback(this));
        inputEditText.addTextChangedListener(this);
        sendButton = binding.sendButton;
        sendButton.setOnTouchListener(new InputLayoutTouchListener(this, 1));
        binding.moreView.setOnClickListener(new InputLayoutClickListener(this, 1));
        binding.emojiView.setOnClickListener(new InputLayoutClickListener(this, 2));
        binding.iconView.setOnClickListener(new InputLayoutClickListener(this, 3));
        ViewClickBinder.bind(binding.textView, new InputLayoutCallback(this)::hidePanels);
    }

    public void setStartActivityListener(StartActivityListener startActivityListener) {

    }

    public InputLayout(Context context) {
        super(context);
        init(context);
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 设置会话对象
     */
    public void setChatInfo(ChatInfo chatInfo) {
        // A null chatInfo is stored but does nothing else.
        this.chatInfo = chatInfo;
        if (chatInfo != null) {
            DraftInfo draftInfo = chatInfo.getDraft();
            if (draftInfo != null && !TextUtils.isEmpty(draftInfo.getDraftText()) && inputEditText != null) {
                String draftContent = draftInfo.getDraftText();
                try {
                    // The draft may be a JSON object; if it does not parse, the catch keeps the
                    // raw draft text as the content.
                    HashMap map = GsonUtils.fromJson(draftInfo.getDraftText(), HashMap.class);
                    if (map != null) {
                        draftContent = (String) map.get("content");
                        try {
                            // The reply is stored as a nested JSON string; if it fails to parse,
                            // the content is still restored without a reply.
                            String replyJson = (String) map.get("reply");
                            ReplyPreviewBean reply = GsonUtils.fromJson(replyJson, ReplyPreviewBean.class);
                            if (reply != null) {
                                showReply(reply);
                            }
                        } catch (JsonSyntaxException ignore) {
                        }
                    }
                } catch (JsonSyntaxException ignore) {
                }
                // Filling draftText and the edit text and placing the cursor at the end lets the
                // user carry on typing the restored draft.
                draftText.set(draftContent);
                inputEditText.setText(draftContent);
                inputEditText.setSelection(inputEditText.getText().length());
            }
        }
    }

    public void setMessageHandler(SoundSender handler) {
        messageHandler = handler;
    }

    /**
     * Clears focus before hiding the keyboard, then sets the window to ADJUST_NOTHING so it keeps
     * its layout while the keyboard closes.
     */
    public final void hideKeyboard() {
        inputEditText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        Context mContext = getContext();
        if (mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            }
        }
    }

    /**
     * 隐藏底部扩展栏
     */
    public final void hidePanelAndKeyboard() {
        // Each panel is removed only if its visibility flag is set, so a fragment that was never
        // added is not removed.
        if (moreVisible.get()) {
            moreVisible.set(false);
            fragmentManager.beginTransaction().remove(moreFragment).commitAllowingStateLoss();
        }
        if (emojiVisible.get()) {
            emojiVisible.set(false);
            fragmentManager.beginTransaction().remove(emojiFragment).commitAllowingStateLoss();
        }
        // The shared container is hidden even when neither panel was showing.
        binding.containerLayout.setVisibility(GONE);
    }

    public final void showKeyboard() {
        inputEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputEditText, 0);
        // Posts a follow-up task to run on the UI thread 180 ms later.
        ThreadUtils.postOnUiThreadDelayed(new InputLayoutUpdater(this, 0), 180);

    }

    /**
     * Needs chatInfo to be set and the handler to be a ChatViewController; draftText is cleared
     * even when no handler is set.
     */
    public final void sendMessage() {
        if (messageHandler != null) {
            // A pending reply takes priority; inside it, a group chat with mentions uses an
            // at-message as the reply body.
            if (replyPending && replyPreview != null) {
                if (chatInfo.isGroup() && !inputEditText.getMentionIdList().isEmpty()) {
                    ArrayList<String> atUserList = new ArrayList<>(inputEditText.getMentionIdList());
                    MessageReplyBean replyBean = EditorUtil.createReplyMessageBean(
                            V2TIMManager.getMessageManager().createTextAtMessage(draftText.get(), atUserList), replyPreview);
                    ((ChatViewController) messageHandler).sendMessage(replyBean);
                } else {
                    MessageReplyBean replyBean = EditorUtil.createReplyMessageBean(
                            V2TIMManager.getMessageManager().createTextMessage(draftText.get()), replyPreview);
                    ((ChatViewController) messageHandler).sendMessage(replyBean);
                }
                // Clears the reply state only after sending, so the next message is sent as plain
                // text.
                replyPending = false;
                replyPreview = null;
                replyPreviewBar.setVisibility(GONE);
            } else if (chatInfo.isGroup() && !inputEditText.getMentionIdList().isEmpty()) {
                ArrayList<String> atUserList = new ArrayList<>(inputEditText.getMentionIdList());
                if (atUserList.isEmpty()) {
                    MessageTextBean textBean = EditorUtil.createTextMessageBean(draftText.get());
                    ((ChatViewController) messageHandler).sendMessage(textBean);
                } else {
                    V2TIMMessage message = V2TIMManager.getMessageManager().createTextAtMessage(draftText.get(), atUserList);
                    MessageTextBean textBean = new MessageTextBean();
                    textBean.setCommonAttribute(message);
                    textBean.onProcessMessage(message);
                    ((ChatViewController) messageHandler).sendMessage(textBean);
                }
            } else {
                MessageTextBean textBean = EditorUtil.createTextMessageBean(draftText.get());
                ((ChatViewController) messageHandler).sendMessage(textBean);
            }
        }
        // Clears the draft for the next message.
        draftText.set("");
    }

    /**
     * Stores the reply target first, so a send that follows, even during the keyboard delay,
     * already sees replyPending.
     */
    public final void showReply(ReplyPreviewBean replyBean) {
        replyPending = true;
        replyPreview = replyBean;
        String messageSender = replyBean.getMessageSender();
        String messageAbstract = replyBean.getMessageAbstract();
        String messageType = DisplayUtils.getMessageTypeLabel(replyBean.getMessageType());
        // File replies are ellipsized in the middle so both ends of the text stay visible; all
        // others are cut at the end.
        if (replyBean.getOriginalMessageBean() instanceof MessageFileBean) {
            replyTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        } else {
            replyTextView.setEllipsize(TextUtils.TruncateAt.END);
        }
        // For example, sender "Ann", type label "[Image]" and abstract "cat" give "Ann : [Image]
        // cat", which is then expanded for emoji.
        String content = messageSender + " : " + messageType + " " + messageAbstract;
        replyTextView.setText(EmojiHelper.expandEmojiText(content));
        replyPreviewBar.setVisibility(VISIBLE);
        showKeyboard();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
        // Captures the text before the edit so afterTextChanged can tell whether the content
        // really changed.
        lastText = sequence.toString();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Whitespace-only text counts as empty and gets no emoji pass.
        if (!TextUtils.isEmpty(editable.toString().trim())) {
            // Runs the emoji pass only when the text differs from the text before the edit, so an
            // edit that leaves the content unchanged does not trigger it again.
            if (!TextUtils.equals(lastText, inputEditText.getText().toString())) {
                EmojiHelper.setEmojiText(inputEditText, inputEditText.getText().toString(), true);
            }
        }
        // The emoji panel's send button follows whether the trimmed text is non-empty; nothing
        // happens before that fragment exists.
        if (!(emojiFragment == null)) {
            emojiFragment.updateSendState(!TextUtils.isEmpty(editable.toString().trim()));
        }
    }

    public void setChatInputHandler(RecordState handler) {
        chatInputHandler = handler;
    }
}
