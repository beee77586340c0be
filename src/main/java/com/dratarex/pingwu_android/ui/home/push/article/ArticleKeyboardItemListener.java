/*
 * Forwards child-view clicks inside a BaseQuickAdapter list and soft-keyboard visibility changes
 * to PushArticleAty. For child clicks, the fixed code chooses between the label and type handlers.
 * Keyboard changes always reach the same handler whatever the code.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class ArticleKeyboardItemListener implements KeyboardVisibilityEventListener, OnItemChildClickListener {
    public final int kind;
    public final PushArticleAty target;

    public ArticleKeyboardItemListener(PushArticleAty pushArticleAty, int i) {
        this.kind = i;
        this.target = pushArticleAty;
    }

    /**
     * Code 1 goes to the label handler and every other value, 0 included, to the type handler.
     * This is the opposite of Article1KeyboardItemListener's mapping, so copying a code between
     * the two screens swaps the behaviour.
     */
    @Override // OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.kind;
        PushArticleAty pushArticleAty = this.target;
        switch (i2) {
            case 1:
                PushArticleAty.onLabelChildClick(pushArticleAty, baseQuickAdapter, view, i);
                return;
            default:
                PushArticleAty.onTypeChildClick(pushArticleAty, baseQuickAdapter, view, i);
                return;
        }
    }

    /**
     * kind is ignored here, so any instance reports keyboard visibility the same way.
     */
    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean z) {
        PushArticleAty.onKeyboardVisibilityChanged(this.target, z);
    }
}
