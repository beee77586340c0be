/*
 * Runs the chat message list, a vertical list that asks the chat controller to load more messages
 * when a scroll comes to rest at the top or at the bottom, and clears the presenter's unread state
 * at the bottom. showPopMenu picks the actions allowed for a message, keeps them in actions, and
 * shows them in a GridPopup whose bubble background points an arrow at the message view. The
 * adapter, load handler and presenter are plain fields set from outside. setAdapter must come
 * before setOnItemClickListener, and the handler and presenter must be set before a scroll
 * settles.
 */
package com.dratarex.pingwu_android.ui.im.widgets;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageReplyBean;
import com.dratarex.pingwu_android.entity.im.MessageSoundBean;
import com.dratarex.pingwu_android.entity.im.MessageTextBean;
import com.dratarex.pingwu_android.ext.LayoutChangeDispatcher;
import com.dratarex.pingwu_android.ui.home.push.trends.PushTrendsMultiListener;
import com.dratarex.pingwu_android.ui.im.MessageAdapter;

import java.util.ArrayList;

import app.im.callback.MessageActionListener;
import callback.OnGestureScrollListener;
import app.chat.ActionConfig;
import app.chat.BaseChatPresenter;
import app.chat.BubbleArrowDrawable;
import app.chat.ChatHelpers;
import app.chat.GridPopup;
import app.ui.task.ChatViewController;
import display.DisplayUtils;
import gesture.GestureListener;
import app.listener.TouchDispatcher;

/**
 * Each constructor ends in initView, so every instance gets the same layout manager, touch
 * handling and animator settings.
 */
public class MessageRecyclerView extends RecyclerView {
    public static final int DEFAULT_MODE = 0;

    /**
     * Created in initView; the position lookups below return early while it is null.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Must be a ChatViewController at runtime, because onScrollStateChanged casts it without a
     * check.
     */
    public ChatEventSource loadMoreHandler;
    public MessageActionListener itemClickListener;
    public CompletionCallback emptySpaceClickListener;
    public MessageSelectionListener popActionListener;
    /**
     * Current popup; each showPopMenu dismisses it and builds a new one.
     */
    public GridPopup popMenu;
    /**
     * Set only by the setAdapter overload taking a MessageAdapter; setOnItemClickListener needs it
     * non-null.
     */
    public MessageAdapter adapter;
    /**
     * Read without a null check when a scroll settles at the bottom, so it must be set before
     * then.
     */
    public BaseChatPresenter chatManagerKit;

    /**
     * Entries of the last menu built; a null message in showPopMenu shows these again instead of
     * building new ones.
     */
    public final ArrayList<ActionConfig> actions = new ArrayList<>();
    /**
     * -1 until setSelectedPosition is called; only the getter reads it here.
     */
    public int selectedPosition = -1;

    public MessageRecyclerView(Context context) {
        super(context);
        initView();
    }

    public MessageRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setLayoutFrozen(false);
        // Keeps five off-screen item views ready for reuse before they go back to the shared pool.
        setItemViewCacheSize(5);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Tells RecyclerView that adapter changes never change this view's own size, so it can
        // skip a full re-measure.
        setHasFixedSize(true);
        setFocusableInTouchMode(false);
        setFocusable(true);
        setClickable(true);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);

        GestureListener gestureListener = new GestureListener(this, 4);
        GestureDetector gestureDetector = new GestureDetector(getContext(), gestureListener);
        setOnTouchListener(new TouchDispatcher(gestureDetector, 3));

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) getItemAnimator();
        if (itemAnimator != null) {
            // No change animation and zero duration, so notifyItemChanged, as for the header time
            // at position 0, redraws the row in place without a cross-fade.
            itemAnimator.setSupportsChangeAnimations(false);
            itemAnimator.setChangeDuration(0L);
        }

        addOnLayoutChangeListener(new LayoutChangeDispatcher(this, 2));
    }

    public void setAdapter(MessageAdapter adapter1) {
        super.setAdapter(adapter1);
        adapter = adapter1;
    }

    /**
     * True when the last fully visible position reaches the last laid-out child: first visible 10
     * with 5 children needs 14, so a partly cut last child gives false. Also false before a layout
     * manager exists.
     */
    public final boolean isLastItemVisible() {
        if (layoutManager == null) {
            return false;
        }

        int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        return lastVisibleItem >= (layoutManager.findFirstVisibleItemPosition() + visibleItemCount - 1);
    }

    /**
     * True when what lies below the shown part is at least twice its height: the user has scrolled
     * up, and a message that arrives is counted by the unread banner rather than scrolled to.
     */
    public final boolean isFarFromEnd() {
        int extent = computeVerticalScrollExtent();
        // Example: extent 1000, range 5000, offset 2500 gives 1500 below, under 2000, so false; at
        // offset 1000 it is 3000 and true.
        int distance = computeVerticalScrollRange() - extent - computeVerticalScrollOffset();
        return distance > 0 && distance >= extent * 2;
    }

    @Override
    public final void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        // A drag start is only passed on; loading is decided once the list is idle.
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (loadMoreHandler != null) {
                ((ChatViewController) loadMoreHandler).chatView.onDragStart();
            }
            return;
        }

        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            if (loadMoreHandler == null || layoutManager == null || getAdapter() == null) {
                return;
            }

            int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
            // One less than the number of fully visible items: positions 0 to 7 give 7, and with
            // 20 items 7 + 1 < 20 requests loadMore(0); if all 20 fit, nothing is loaded at the
            // top.
            int visibleItemCount = lastVisibleItem - firstVisibleItem;

            // 滚动到顶部且列表未完全显示
            if (firstVisibleItem == 0 && visibleItemCount + 1 < getAdapter().getItemCount()) {
                if (getAdapter() instanceof MessageAdapter) {
                    MessageAdapter messageAdapter = (MessageAdapter) getAdapter();
                    // The header time at position 0 is switched on once, and only that row is
                    // redrawn.
                    if (!messageAdapter.showHeaderTime) {
                        messageAdapter.showHeaderTime = true;
                        messageAdapter.notifyItemChanged(0);
                    }
                }

                ((ChatViewController) loadMoreHandler).loadMore(0);
                // Return so the bottom branch is skipped once loadMore(0) was asked for.
                return;
            }

            // 滚动到底部
            if (isLastItemVisible()) {
                ((ChatViewController) loadMoreHandler).loadMore(1);
                ((ChatViewController) loadMoreHandler).showUnreadTip(0, "", false);

                // Bottom branch: loadMore(1), the unread tip is hidden, the chat is reloaded by id
                // only if unread messages were counted, and then the count and first-unread marker
                // are reset in every case.
                BaseChatPresenter chatManagerKit1 = chatManagerKit;
                if (chatManagerKit1.unreadCount > 0) {
                    chatManagerKit1.loadMessages(chatManagerKit1.getChatInfo().getId());
                }
                chatManagerKit1.unreadCount = 0;
                chatManagerKit1.firstUnread = null;
            }
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setPopActionClickListener(MessageSelectionListener listener) {
        popActionListener = listener;
    }

    public void setOnItemClickListener(MessageActionListener listener) {
        itemClickListener = listener;
        // Needs setAdapter first; adapter clicks go to a MessageEventForwarder built around this
        // list, which keeps the listener just stored.
        adapter.setClickListener(new MessageEventForwarder(this));
    }

    public void setOnGestureScrollListener(OnGestureScrollListener listener) {
    }

    public void setEmptySpaceClickListener(CompletionCallback listener) {
        emptySpaceClickListener = listener;
    }

    public void setLoadMoreMessageHandler(ChatEventSource tencent) {
        loadMoreHandler = tencent;
    }

    public void setChatManagerKit(BaseChatPresenter chatManagerKit) {
        this.chatManagerKit = chatManagerKit;
    }

    public final void scrollToBottom() {
        if (getAdapter() == null) {
            return;
        }

        int itemCount = getAdapter().getItemCount();
        if (layoutManager == null || itemCount <= 0) {
            return;
        }
        // The large negative offset lets LinearLayoutManager close the gap at the end, so the
        // bottom of the last item, not its top, lines up with the bottom of the list.
        layoutManager.scrollToPositionWithOffset(itemCount - 1, -999999);
    }

    /** Lays the list out again once the input offset is gone; the first visible message keeps its place. */
    public final void restorePosition() {
        requestLayout();
    }

    /**
     * With a null messageInfo the previous actions are shown again; an empty list returns before
     * any popup is touched.
     */
    public final void showPopMenu(MessageInfo messageInfo, View view) {
        boolean showCopyAction;
        if (messageInfo != null) {
            ArrayList<ActionConfig> allActions = new ArrayList<>();
            
            if (messageInfo instanceof MessageTextBean) {
                MessageTextBean textMessage = (MessageTextBean) messageInfo;
                String selectedText = textMessage.getSelectText();
                // For text and reply messages the later entries need the whole text selected; a
                // partial selection leaves at most copy and forward. Other types always qualify.
                showCopyAction = textMessage.getText().equals(selectedText);
            } else if (messageInfo instanceof MessageReplyBean) {
                MessageReplyBean replyMessage = (MessageReplyBean) messageInfo;
                String selectedText = replyMessage.getSelectText();
                showCopyAction = replyMessage.getText().equals(selectedText);
            } else {
                showCopyAction = true;
            }

            // Copy, type 0, is offered only for text and reply messages.
            if (messageInfo instanceof MessageTextBean || messageInfo instanceof MessageReplyBean) {
                ActionConfig copyAction = new ActionConfig();
                copyAction.label = getContext().getString(R.string.chat_pop_copy);
                copyAction.position = R.drawable.ic_pop_copy;
                copyAction.setActionClickListener(new PopMenuActionListener(this, messageInfo, 0));
                allActions.add(copyAction);
            }

            // Sound messages always get entry type 1, with label and icon chosen by
            // ChatHelpers.isSoundSpeakerEnabled(). Other messages get type 2 unless their status is
            // 3 or 276.
            if (messageInfo instanceof MessageSoundBean) {
                ActionConfig forwardAction = new ActionConfig();
                String actionLabel = getContext().getString(R.string.chat_pop_speaker);
                int actionIcon = R.drawable.ic_pop_speaker;
                if (ChatHelpers.isSoundSpeakerEnabled()) {
                    actionLabel = getContext().getString(R.string.chat_pop_earpiece);
                    actionIcon = R.drawable.ic_pop_earpiece;
                }
                forwardAction.position = actionIcon;
                forwardAction.label = actionLabel;
                forwardAction.setActionClickListener(new PopMenuActionListener(this, messageInfo, 1));
                allActions.add(forwardAction);
            } else {
                if (messageInfo.getStatus() != 3 && messageInfo.getStatus() != 276) {
                    ActionConfig forwardAction = new ActionConfig();
                    forwardAction.label = getContext().getString(R.string.chat_pop_forward);
                    forwardAction.position = R.drawable.ic_pop_forward;
                    forwardAction.setActionClickListener(new PopMenuActionListener(this, messageInfo, 2));
                    allActions.add(forwardAction);
                }
            }

            // A text message of your own, fully selected, 30 seconds old, with an ordinary status
            // ends with copy, forward, recall, delete and multi-select: five entries, one row.
            if (showCopyAction) {
                // 自己发送且两分钟内的消息
                if (messageInfo.isSelf() && System.currentTimeMillis() / 1000 - messageInfo.getMsgTime() < 120 &&
                        messageInfo.getStatus() != 3 && messageInfo.getStatus() != 276) {
                    // Recall (type 3) needs a message of your own, fewer than 120 seconds since
                    // getMsgTime (compared in seconds), and a status other than 3 or 276. Sent at
                    // t, it is offered until t+119. Otherwise the quote entry (type 6) takes its place.
                    ActionConfig recallAction = new ActionConfig();
                    recallAction.label = getContext().getString(R.string.revoke_action);
                    recallAction.position = R.drawable.ic_pop_revoke;
                    recallAction.setActionClickListener(new PopMenuActionListener(this, messageInfo, 3));
                    allActions.add(recallAction);
                } else {
                    ActionConfig scanAction = new ActionConfig();
                    scanAction.label = getContext().getString(R.string.chat_pop_quote);
                    scanAction.position = R.drawable.ic_pop_quote;
                    scanAction.setActionClickListener(new PopMenuActionListener(this, messageInfo, 6));
                    allActions.add(scanAction);
                }

                // Delete, type 4, is added whenever this block runs, whatever the status.
                ActionConfig deleteAction = new ActionConfig();
                deleteAction.label = getContext().getString(R.string.chat_pop_delete);
                deleteAction.position = R.drawable.ic_pop_delete;
                deleteAction.setActionClickListener(new PopMenuActionListener(this, messageInfo, 4));
                allActions.add(deleteAction);

                if (messageInfo.getStatus() != 3 && messageInfo.getStatus() != 276) {
                    ActionConfig multiSelectAction = new ActionConfig();
                    multiSelectAction.label = getContext().getString(R.string.chat_pop_multi_select);
                    multiSelectAction.position = R.drawable.ic_pop_multi_select;
                    multiSelectAction.setActionClickListener(new PopMenuActionListener(this, messageInfo, 5));
                    allActions.add(multiSelectAction);
                }
            }

            // Replaced only once the new list is complete, so actions always holds one whole menu.
            actions.clear();
            actions.addAll(allActions);
        }

        if (actions.isEmpty()) {
            return;
        }

        // An open popup is dismissed and dropped before the new one is built.
        GridPopup popup = popMenu;
        if (popup != null) {
            PopupWindow window = popup.popupWindow;
            if (window != null && window.isShowing()) {
                window.dismiss();
            }
            popMenu = null;
        }

        popMenu = new GridPopup(getContext());
        GridPopup gridPopup = popMenu;

        // The popup shows its own items list, so the actions are copied in and its adapter
        // refreshed.
        ArrayList<ActionConfig> popupItems = gridPopup.items;
        popupItems.clear();
        popupItems.addAll(actions);
        gridPopup.adapter.notifyDataSetChanged();

        int[] location = new int[2];
        // The top of this list on screen; the popup may not start at or above it.
        getLocationOnScreen(location);

        GridPopup currentPopMenu = popMenu;

        int adjustedY = location[1];
        Context context = currentPopMenu.context;
        // 65dp is the height of one row and 54dp below is the width of one item; both are also
        // stored as the popup's offsets.
        int itemSizePx = DisplayUtils.dp2px(context, 65.0f);
        ArrayList<ActionConfig> itemList = currentPopMenu.items;

        if (!itemList.isEmpty()) {
            View popupContentView = currentPopMenu.contentView;
            if (popupContentView != null) {
                float viewWidth = view.getWidth();
                float viewHeight = view.getHeight();
                int[] viewLocation = new int[2];
                view.getLocationOnScreen(viewLocation);
                int viewX = viewLocation[0];
                int viewY = viewLocation[1];

                int safeMarginX = DisplayUtils.dp2px(context, 54.0f);
                currentPopMenu.yOffset = itemSizePx;
                currentPopMenu.xOffset = safeMarginX;

                int paddingPx = DisplayUtils.dp2px(context, 5.0f);
                int bottomPaddingPx = DisplayUtils.dp2px(context, 7.0f);
                int spaceBetweenPx = DisplayUtils.dp2px(context, 6.0f);

                int totalItems = itemList.size();
                int maxItemsPerRow = 5;
                // At most five items per row: 7 items give 2 rows, a width of 5 × 54dp + 10dp =
                // 280dp and a height of 2 × 65dp + 14dp = 144dp; 3 items give 172dp by 79dp.
                int rows = (int) Math.ceil(totalItems * 1.0f / maxItemsPerRow);
                int finalContentWidth = (safeMarginX * Math.min(totalItems, maxItemsPerRow)) + (paddingPx * 2);
                int finalContentHeight = (itemSizePx * rows) + (bottomPaddingPx * 2);

                float arrowOffset = viewWidth / 2.0f;
                int screenWidth = DisplayUtils.getScreenWidth(context);

                float targetArrowX = arrowOffset;
                int targetPopupX = viewX;
                // By default the popup sits above the view with a 6dp gap, its left edge on the
                // view's left edge and the arrow over the view's centre.
                int popupY = viewY - finalContentHeight - spaceBetweenPx;
                // When the view's centre lies right of the screen's centre, the popup's right edge
                // meets the view's right edge: on a 1080px screen a 400px view at x 600 gives 1600
                // > 1080, and a 600px popup then starts at 400 with its arrow 400 from its left.
                if ((viewX * 2) + viewWidth > screenWidth) {
                    targetArrowX = finalContentWidth - arrowOffset;
                    targetPopupX = (int) ((viewX + viewWidth) - finalContentWidth);
                }

                // 上方空间不足时显示在消息下方
                boolean upwards = false;
                // Compared with the list's top, not the screen's, so the popup does not rise above
                // the list.
                if (popupY <= adjustedY) {
                    upwards = true;
                }
                
                if (upwards) {
                    // Below the view, the popup starts right at the view's bottom edge, without
                    // the 6dp gap.
                    popupY = (int) (viewY + viewHeight);
                }

                // The arrow falls back to the popup's centre when it lands outside the popup or
                // when the popup is narrower than the view.
                if (targetArrowX <= 0.0f || targetArrowX > finalContentWidth || finalContentWidth < viewWidth) {
                    targetArrowX = (finalContentWidth * 1.0f) / 2.0f;
                }

                float errorMargin = spaceBetweenPx;
                float finalContentWidthFloat = finalContentWidth;
                float finalContentHeightFloat = finalContentHeight;
                
                Path arrowPath = new Path();
                BubbleArrowDrawable background = new BubbleArrowDrawable(
                    currentPopMenu, upwards, arrowPath, errorMargin, finalContentWidthFloat, finalContentHeightFloat, targetArrowX
                );

                popupContentView.setBackground(background);
                // Gravity 0 places the window at the raw screen coordinates worked out above.
                currentPopMenu.popupWindow.showAtLocation(view, 0, targetPopupX, popupY);
            }
        }

        popMenu.setEmptySpaceClickListener(new PushTrendsMultiListener(this, 4));
    }

    public final void smoothScrollToBottom() {
        if (getAdapter() != null) {
            // Calls the base method directly, because the override below would refuse a position
            // equal to the item count.
            super.smoothScrollToPosition(getAdapter().getItemCount());
        }
    }

    @Override
    public final void smoothScrollToPosition(int position) {
        // Positions at or beyond the item count, and any position while there is no adapter, are
        // ignored rather than passed on.
        if (getAdapter() != null && position < getAdapter().getItemCount()) {
            super.smoothScrollToPosition(position);
        }
    }

    @Override
    public final void scrollToPosition(int position) {
        // Same bound as smoothScrollToPosition; scrollToBottom goes through the layout manager and
        // does not pass through here.
        if (getAdapter() != null && position < getAdapter().getItemCount()) {
            super.scrollToPosition(position);
        }
    }
}
