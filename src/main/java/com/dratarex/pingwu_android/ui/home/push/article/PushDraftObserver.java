/*
 * LiveData observer for the push draft editor that casts each value by type: 0 to publish details,
 * 1 to publish tips, and any other value to an ApiResponse handled as the publish response.
 */
package com.dratarex.pingwu_android.ui.home.push.article;

import androidx.lifecycle.Observer;

import com.garlator.lib_base.data.bean.ApiResponse;
import com.dratarex.pingwu_android.entity.home.PublishDetailBean;
import com.dratarex.pingwu_android.entity.home.PublishTipBean;

public final class PushDraftObserver implements Observer {
    public final int type;
    public final PushDraftArticleAty aty;

    public PushDraftObserver(PushDraftArticleAty pushDraftArticleAty, int type) {
        this.type = type;
        this.aty = pushDraftArticleAty;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast is chosen by type only, so each instance must be attached to LiveData of the
        // matching class, or the first emitted value throws ClassCastException.
        switch (this.type) {
            case 0:
                PushDraftArticleAty.onDetailLoaded(this.aty, (PublishDetailBean) obj);
                return;
            case 1:
                PushDraftArticleAty.onPublishTipLoaded(this.aty, (PublishTipBean) obj);
                return;
            default:
                PushDraftArticleAty.onPublishResponse(this.aty, (ApiResponse) obj);
                return;
        }
    }
}
