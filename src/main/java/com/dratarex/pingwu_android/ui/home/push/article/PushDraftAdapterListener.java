/*
 * Serves the push draft editor in two roles. As an item-child click listener, type 0 selects the
 * type list handler and any other value the label list handler. As a keyboard visibility listener,
 * it forwards every show or hide to the activity, whatever its type.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.ItemChildClickListener;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class PushDraftAdapterListener implements ItemChildClickListener, KeyboardVisibilityEventListener {
    public final int type;
    public final PushDraftArticleAty aty;

    public PushDraftAdapterListener(PushDraftArticleAty pushDraftArticleAty, int type) {
        this.type = type;
        this.aty = pushDraftArticleAty;
    }

    @Override // listener.ItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The adapter, child view and position pass through unchanged; no check on the position is
        // made here.
        switch (this.type) {
            case 0:
                PushDraftArticleAty.onTypeChildClick(this.aty, baseQuickAdapter, view, position);
                return;
            default:
                PushDraftArticleAty.onLabelChildClick(this.aty, baseQuickAdapter, view, position);
                return;
        }
    }

    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean isVisible) {
        PushDraftArticleAty.onKeyboardVisibilityChanged(this.aty, isVisible);
    }
}
