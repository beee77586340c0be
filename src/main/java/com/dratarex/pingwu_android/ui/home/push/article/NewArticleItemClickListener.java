/*
 * Forwards clicks on child views inside a BaseQuickAdapter list to PushNewArticleAty. A code fixed
 * at construction picks between the type and label handlers.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class NewArticleItemClickListener implements OnItemChildClickListener {
    public final int kind;
    public final PushNewArticleAty target;

    public NewArticleItemClickListener(PushNewArticleAty pushNewArticleAty, int i) {
        this.kind = i;
        this.target = pushNewArticleAty;
    }

    @Override // OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.kind;
        PushNewArticleAty pushNewArticleAty = this.target;
        switch (i2) {
            case 0:
                PushNewArticleAty.onTypeItemChildClick(pushNewArticleAty, baseQuickAdapter, view, i);
                return;
            default:
                PushNewArticleAty.onLabelItemChildClick(pushNewArticleAty, baseQuickAdapter, view, i);
                return;
        }
    }
}
