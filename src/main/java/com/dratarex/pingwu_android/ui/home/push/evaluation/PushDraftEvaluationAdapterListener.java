/*
 * Forwards adapter item-child clicks and keyboard open/close events to static handlers on
 * PushDraftEvaluationAty, passing the stored activity as the first argument. For item-child
 * clicks, the index fixed at construction picks the handler. Keyboard visibility changes go to one
 * handler whatever the index is.
 */
package com.dratarex.pingwu_android.ui.home.push.evaluation;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class PushDraftEvaluationAdapterListener implements OnItemChildClickListener, KeyboardVisibilityEventListener {
    // Selects which activity callback this instance forwards to.
    public final int index;
    /**
     * Activity passed as the first argument to every forwarded handler.
     */
    public final PushDraftEvaluationAty owner;

    public PushDraftEvaluationAdapterListener(PushDraftEvaluationAty owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onVisibilityChanged(boolean isOpen) {
        PushDraftEvaluationAty.onEditorFocusChange$lambda$37(this.owner, isOpen);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int index = this.index;
        PushDraftEvaluationAty owner = this.owner;
        // Index 0 selects the label handler. Every other value selects the type handler.
        switch (index) {
            case 0:
                PushDraftEvaluationAty.onLabelItemChildClick$lambda$35(owner, adapter, view, position);
                return;
            // Any index other than 0, negative ones included, reaches the type handler. For
            // example, an instance built with index 7 behaves exactly like one built with 1.
            default:
                PushDraftEvaluationAty.onTypeItemChildClick$lambda$34(owner, adapter, view, position);
                return;
        }
    }
}
