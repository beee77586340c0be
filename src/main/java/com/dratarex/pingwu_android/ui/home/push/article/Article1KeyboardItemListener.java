/*
 * Forwards two kinds of events to PushArticleAty1: clicks on child views inside a BaseQuickAdapter
 * list, and soft-keyboard visibility changes. For child clicks, the fixed code chooses between the
 * type handler and the label handler. Keyboard changes ignore the code and always go to the same
 * handler.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class Article1KeyboardItemListener implements KeyboardVisibilityEventListener, OnItemChildClickListener {
    public final int kind;
    public final PushArticleAty1 target;

    public Article1KeyboardItemListener(PushArticleAty1 pushArticleAty1, int i) {
        this.kind = i;
        this.target = pushArticleAty1;
    }

    /**
     * Code 1 goes to the type handler and every other value, 0 included, goes to the label
     * handler. This is the opposite of ArticleKeyboardItemListener's mapping. The adapter, view
     * and position are passed through untouched.
     */
    @Override // OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.kind;
        PushArticleAty1 pushArticleAty1 = this.target;
        switch (i2) {
            case 1:
                PushArticleAty1.onTypeChildClick(pushArticleAty1, baseQuickAdapter, view, i);
                return;
            default:
                PushArticleAty1.onLabelChildClick(pushArticleAty1, baseQuickAdapter, view, i);
                return;
        }
    }

    /**
     * kind plays no part here, so any instance reports keyboard visibility the same way.
     */
    @Override // net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
    public final void onVisibilityChanged(boolean z) {
        PushArticleAty1.onKeyboardVisibilityChange(this.target, z);
    }
}
