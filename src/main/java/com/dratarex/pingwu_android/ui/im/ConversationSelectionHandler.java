/*
 * Tracks which conversation row is selected by writing the holder's adapter position into the
 * adapter's shared selectedPosition field, where -1 means no selection. onStatusChanged records or
 * clears the selection. onDone redraws a previously selected row that belongs to a different
 * holder, then resets the field.
 */
package com.dratarex.pingwu_android.ui.im;

import com.dratarex.pingwu_android.ui.im.holder.ConversationBaseHolder;
import com.dratarex.pingwu_android.ui.im.holder.ConversationC2CHolder;

import app.chat.StatusCallback;

public final class ConversationSelectionHandler implements StatusCallback {
    public final ConversationListAdapter adapter;
    public final ConversationBaseHolder holder;

    public ConversationSelectionHandler(ConversationListAdapter conversationListAdapter, ConversationC2CHolder conversationC2CHolder) {
        this.adapter = conversationListAdapter;
        this.holder = conversationC2CHolder;
    }

    @Override // app.chat.StatusCallback
    public final void onDone() {
        ConversationListAdapter conversationListAdapter = this.adapter;
        int selectedPosition = conversationListAdapter.selectedPosition;
        ConversationBaseHolder conversationBaseHolder = this.holder;
        // Example: selectedPosition 4 with this holder at 2 redraws row 4 and sets -1. When both
        // are 4, nothing happens and the selection stays.
        if (selectedPosition != -1 && selectedPosition != conversationBaseHolder.getBindingAdapterPosition()) {
            conversationListAdapter.notifyItemChanged(conversationListAdapter.selectedPosition);
            conversationListAdapter.selectedPosition = -1;
        }
    }

    @Override // app.chat.StatusCallback
    public final void onStatusChanged(int state, boolean selected) {
        ConversationListAdapter conversationListAdapter = this.adapter;
        ConversationBaseHolder conversationBaseHolder = this.holder;
        // Deselecting clears the field to -1 even when a different holder owned the selection.
        conversationListAdapter.selectedPosition = selected ? conversationBaseHolder.getBindingAdapterPosition() : -1;
    }
}
