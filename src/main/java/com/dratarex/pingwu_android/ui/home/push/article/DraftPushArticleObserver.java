/*
 * LiveData observer for the draft editor that casts each value to the bean its chosen handler
 * expects: publish details for type 0, publish tips otherwise.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import androidx.lifecycle.Observer;

import com.dratarex.pingwu_android.entity.home.PublishDetailBean;
import com.dratarex.pingwu_android.entity.home.PublishTipBean;

public final class DraftPushArticleObserver implements Observer {
    public final int type;
    public final DraftPushArticleAty aty;

    public DraftPushArticleObserver(DraftPushArticleAty draftPushArticleAty, int type) {
        this.type = type;
        this.aty = draftPushArticleAty;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast depends on type alone, so an instance attached to LiveData of the other bean
        // class would throw ClassCastException on its first value.
        switch (this.type) {
            case 0:
                DraftPushArticleAty.onDetailLoaded(this.aty, (PublishDetailBean) obj);
                return;
            default:
                DraftPushArticleAty.onPublishTipLoaded(this.aty, (PublishTipBean) obj);
                return;
        }
    }
}
