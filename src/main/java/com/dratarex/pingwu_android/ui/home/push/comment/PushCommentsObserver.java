/*
 * Feeds LiveData results into PushCommentsAty, using the id chosen at construction to pick both
 * the handler and the cast for the incoming value.
 */
package com.dratarex.pingwu_android.ui.home.push.comment;

import androidx.lifecycle.Observer;

import com.garlator.lib_base.data.bean.ApiResponse;
import com.dratarex.pingwu_android.entity.home.PublishTipBean;

import java.util.List;

public final class PushCommentsObserver implements Observer {
    public final int classId;
    public final PushCommentsAty activity;

    public PushCommentsObserver(PushCommentsAty pushCommentsAty, int id) {
        this.classId = id;
        this.activity = pushCommentsAty;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int id = this.classId;
        PushCommentsAty pushCommentsAty = this.activity;
        // Id 0 expects a PublishTipBean, 1 a List for onReviewListLoaded, and any other id an
        // ApiResponse for onPublishResponse; a null value passes the cast and reaches the handler
        // as null.
        switch (id) {
            case 0:
                PushCommentsAty.onPublishTipLoaded(pushCommentsAty, (PublishTipBean) obj);
                return;
            case 1:
                PushCommentsAty.onReviewListLoaded(pushCommentsAty, (List) obj);
                return;
            default:
                PushCommentsAty.onPublishResponse(pushCommentsAty, (ApiResponse) obj);
                return;
        }
    }
}
