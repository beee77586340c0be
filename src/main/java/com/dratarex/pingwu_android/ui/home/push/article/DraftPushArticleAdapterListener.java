/*
 * Serves the draft article editor in two roles. As an item-child click listener, its type picks
 * between removing a type item and removing a label item. As a keyboard visibility listener, it
 * reports every show or hide to the activity.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.ItemChildClickListener;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class DraftPushArticleAdapterListener implements ItemChildClickListener, KeyboardVisibilityEventListener {
    public final int type;
    public final DraftPushArticleAty aty;

    public DraftPushArticleAdapterListener(DraftPushArticleAty draftPushArticleAty, int type) {
        this.type = type;
        this.aty = draftPushArticleAty;
    }

    @Override // listener.ItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Type affects only child clicks: 0 is the type list, and any other value is the label
        // list.
        switch (this.type) {
            case 0:
                DraftPushArticleAty.onTypeItemRemove(this.aty, baseQuickAdapter, view, position);
                return;
            default:
                DraftPushArticleAty.onLabelItemRemove(this.aty, baseQuickAdapter, view, position);
                return;
        }
    }

    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean isVisible) {
        // Not switched on type, so every instance forwards keyboard changes the same way, whatever
        // its type.
        DraftPushArticleAty.onKeyboardVisibilityChanged(this.aty, isVisible);
    }
}
