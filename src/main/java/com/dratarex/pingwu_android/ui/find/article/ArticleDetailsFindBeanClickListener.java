/*
 * Binds one FindListBean and the ArticleDetailsActivity to a click listener whose type picks among
 * four handlers on ArticleDetailsActivity$handleDetailData$1. Each handler is given the bean, the
 * activity and the clicked view. All fields are final, so a listener's target never changes after
 * construction.
 */
package com.dratarex.pingwu_android.ui.find.article;

import android.view.View;

import com.dratarex.pingwu_android.entity.find.FindListBean;

public final class ArticleDetailsFindBeanClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Captured when the listener is created, so the handler acts on this bean rather than on
     * whatever the view shows when it is clicked.
     */
    public final FindListBean findListBean;
    public final ArticleDetailsActivity activity;

    public ArticleDetailsFindBeanClickListener(FindListBean findListBean, ArticleDetailsActivity articleDetailsActivity, int type) {
        this.type = type;
        this.findListBean = findListBean;
        this.activity = articleDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        FindListBean findListBean = this.findListBean;
        ArticleDetailsActivity articleDetailsActivity = this.activity;
        // Types 0 to 2 select distinct handlers, and 3 or any other value reaches the default
        // handler.
        switch (type) {
            case 0:
                ArticleDetailsActivity$handleDetailData$1.lambda$openUserDetailOnClick$0(findListBean, articleDetailsActivity, view);
                return;
            case 1:
                ArticleDetailsActivity$handleDetailData$1.lambda$openUserDetailOnPress$1(findListBean, articleDetailsActivity, view);
                return;
            case 2:
                ArticleDetailsActivity$handleDetailData$1.lambda$openUserDetailOnSelect$2(findListBean, articleDetailsActivity, view);
                return;
            default:
                ArticleDetailsActivity$handleDetailData$1.lambda$openUserDetailOnTap$3(findListBean, articleDetailsActivity, view);
                return;
        }
    }
}
