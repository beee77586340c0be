/*
 * Builds the body of a one-to-one chat and wires its parts together. The constructor inflates
 * chat_layout into this vertical layout and looks up every control. It creates the MessageAdapter
 * for the list and hands one ChatViewController to the list and the input as paging, pop-up
 * action, message and input handler. A presenter must then be attached with setChatManagerKit,
 * which points it at this list and adapter and asks for the first page. Chat info set through
 * setChatInfo reaches the input area and records whether unread messages are waiting. Later calls
 * refresh the list, leave multi-select, pass messages to the forward picker, and close the
 * keyboard and panels.
 */
package com.dratarex.pingwu_android.ui.im.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.ChatInfo;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.ui.im.MessageAdapter;
import com.dratarex.pingwu_android.ui.im.widgets.MessageRecyclerView;
import com.dratarex.pingwu_android.ui.im.widgets.RippleBackground;
import com.garlator.lib_base.ext.ViewExtKt;

import java.util.List;

import app.chat.BaseChatPresenter;
import app.ui.task.ChatViewCallback;
import app.ui.task.ChatViewController;

/**
 * The one-to-one chat screen's body: title bar, message list, unread banner, input area, the
 * voice-record overlay and the multi-select forward bar. The presenter set through
 * setChatManagerKit feeds the list; ChatViewController carries paging, sending and record state.
 */
public class ChatView extends LinearLayout {
    public static final int DEFAULT_STATE = 0;

    public final Context context;
    public final Context hostContext;
    /**
     * Null until setChatInfo is called.
     */
    public ChatInfo chatInfo;
    /**
     * Set only by setChatManagerKit, and null before that.
     */
    public BaseChatPresenter presenter;
    public final MessageAdapter adapter;
    public final ChatViewController controller;
    /**
     * True when the chat info last set reported unread messages.
     */
    public boolean unreadPending;
    public boolean isMultiSelect;
    /**
     * While this is null, forward requests are dropped.
     */
    public OnForwardSelectActivityListener forwardSelectListener;

    public TextView titleText;
    public ImageView photoImage;
    public ImageView chatDetailsAction;
    public TextView multipleSelectCancel;
    public View unreadBanner;
    public ImageView unreadIcon;
    public TextView unreadText;
    public MessageRecyclerView messageLayout;
    public MessageRecyclerView bottomPanel;
    public ImageView speakerIcon;
    public InputLayout inputLayout;
    public InputLayout inputPanel;
    public View forwardLayout;
    public View forwardOneByOneButton;
    public View forwardMergeButton;
    public View deleteButton;
    public RippleBackground rippleBackground;
    public View recordBar;
    public View normalBar;
    public View recordHint;
    public TextView recordTime;
    public TextView cancelHint;
    public ImageView micIcon;
    public View micButton;
    public View cancelButton;

    /** Opens the forward target picker; mode 0 forwards one by one, 1 merged, 2 a new text. */
    public interface OnForwardSelectActivityListener {
        void onStartForwardSelectActivity(int mode, List<MessageInfo> messages);
    }

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.hostContext = context;
        setOrientation(VERTICAL);
        // attachToRoot true adds the layout's views as children of this view, which is why
        // findViewById on this finds them below.
        LayoutInflater.from(context).inflate(R.layout.chat_layout, this, true);
        titleText = findViewById(R.id.chat_title);
        photoImage = findViewById(R.id.chat_photo_image);
        chatDetailsAction = findViewById(R.id.chat_details_image);
        multipleSelectCancel = findViewById(R.id.chat_multiple_select_cancel);
        unreadBanner = findViewById(R.id.chat_notice_layout);
        unreadIcon = findViewById(R.id.chat_notice_icon);
        unreadText = findViewById(R.id.chat_notice_text);
        messageLayout = findViewById(R.id.chat_message_recycler_view);
        // bottomPanel is the same list object as messageLayout, not a separate view.
        bottomPanel = messageLayout;
        speakerIcon = findViewById(R.id.speaker_mode);
        inputLayout = findViewById(R.id.chat_input_layout);
        // Likewise, inputPanel is the same object as inputLayout.
        inputPanel = inputLayout;
        forwardLayout = findViewById(R.id.forward_layout);
        forwardOneByOneButton = findViewById(R.id.forward_one_by_one_button);
        forwardMergeButton = findViewById(R.id.forward_merge_button);
        deleteButton = findViewById(R.id.delete_button);
        rippleBackground = findViewById(R.id.record_voice_animator);
        // the record panel (recordHint) shows the send hint (normalBar) or, swiped up, the cancel hint (recordBar)
        recordBar = findViewById(R.id.record_voice_release_cancel);
        normalBar = findViewById(R.id.recording_tips);
        recordHint = findViewById(R.id.voice_recording_view);
        recordTime = findViewById(R.id.recording_time);
        cancelHint = findViewById(R.id.record_voice_release_cancel);
        micIcon = findViewById(R.id.record_voice_state_image);
        micButton = findViewById(R.id.record_voice_release_send);
        cancelButton = findViewById(R.id.iv_cancel);

        // The adapter is made and attached before the controller, which receives this view and so
        // can reach the adapter.
        adapter = new MessageAdapter(context);
        messageLayout.setAdapter(adapter);
        controller = new ChatViewController(this);
        messageLayout.setLoadMoreMessageHandler(controller);
        messageLayout.setPopActionClickListener(controller);
        inputLayout.setMessageHandler(controller);
        inputLayout.setChatInputHandler(controller);
        // One ChatViewCallback serves both a tap on empty list space and the cancel text, so both
        // run the same action.
        ChatViewCallback exitCallback = new ChatViewCallback(this);
        messageLayout.setEmptySpaceClickListener(exitCallback);
        multipleSelectCancel.setOnClickListener(v -> exitCallback.onAction());
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        // A null info or a count of zero leaves unreadPending false.
        unreadPending = chatInfo != null && chatInfo.getUnReadMessageNum() > 0;
        inputLayout.setChatInfo(chatInfo);
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    /** Hands the list to the presenter and starts the first page of history. */
    public void setChatManagerKit(BaseChatPresenter presenter) {
        this.presenter = presenter;
        // The presenter is pointed at this list and adapter before loadMore(0) asks for the first
        // page, so that page is shown here.
        presenter.recyclerView = messageLayout;
        presenter.adapter.adapter = adapter;
        messageLayout.setChatManagerKit(presenter);
        controller.loadMore(0);
    }

    public void setForwardSelectActivityListener(OnForwardSelectActivityListener listener) {
        forwardSelectListener = listener;
    }

    public void forwardMessages(int mode, List<MessageInfo> messages) {
        // With no listener set, the request is dropped silently.
        if (forwardSelectListener != null) {
            forwardSelectListener.onStartForwardSelectActivity(mode, messages);
        }
    }

    /** Leaves multi-select: undoes what the multi-select menu entry shows and hides. */
    public void exitMultiSelect() {
        // The flags and the selection are cleared before notifyDataSetChanged, so every row
        // rebinds with multi-select off and nothing checked.
        isMultiSelect = false;
        adapter.multiSelect = false;
        adapter.selectedIds.clear();
        adapter.notifyDataSetChanged();
        // The forward bar and the cancel text go away, and the details icon and the input come
        // back.
        forwardLayout.setVisibility(GONE);
        multipleSelectCancel.setVisibility(GONE);
        chatDetailsAction.setVisibility(VISIBLE);
        inputLayout.setVisibility(VISIBLE);
    }

    /** Hides the unread banner and shows the newest messages. */
    public void refreshMessages() {
        unreadBanner.setVisibility(GONE);
        // The data change is announced before scrolling, so the scroll runs over the updated rows.
        adapter.notifyDataSetChanged();
        messageLayout.scrollToBottom();
    }

    public void refresh() {
        // Rebinds the rows without touching the banner or the scroll position.
        adapter.notifyDataSetChanged();
    }

    public void hideLoading() {
        ViewExtKt.hideLoading();
    }

    /** A drag on the list closes the keyboard and the panels. */
    public void onDragStart() {
        hidePanels();
    }

    public boolean isPanelShown() {
        // True while either the more panel or the emoji panel is marked visible.
        return inputLayout.moreVisible.get() || inputLayout.emojiVisible.get();
    }

    public void hidePanels() {
        inputLayout.hideKeyboard();
        inputLayout.hidePanelAndKeyboard();
    }
}
