/*
 * Delivers LiveData values to PushDraftCommentsAty, where the constructor's id decides both which
 * handler runs and what the value is cast to. It differs from the non-draft observer by a fourth
 * handler that takes a PublishDetailBean.
 */
package com.dratarex.pingwu_android.ui.home.push.comment;

import androidx.lifecycle.Observer;

import com.garlator.lib_base.data.bean.ApiResponse;
import com.dratarex.pingwu_android.entity.home.PublishDetailBean;
import com.dratarex.pingwu_android.entity.home.PublishTipBean;

import java.util.List;

public final class PushDraftCommentsObserver implements Observer {
    public final int classId;
    public final PushDraftCommentsAty activity;

    public PushDraftCommentsObserver(PushDraftCommentsAty pushDraftCommentsAty, int id) {
        this.classId = id;
        this.activity = pushDraftCommentsAty;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Id 0 expects a PublishTipBean, 1 a List, 2 an ApiResponse, and 3 or any other id a
        // PublishDetailBean; a mismatch throws ClassCastException.
        switch (this.classId) {
            case 0:
                PushDraftCommentsAty.onPublishTipLoaded(this.activity, (PublishTipBean) obj);
                return;
            case 1:
                PushDraftCommentsAty.onReviewListLoaded(this.activity, (List) obj);
                return;
            case 2:
                PushDraftCommentsAty.onPublishResult(this.activity, (ApiResponse) obj);
                return;
            default:
                PushDraftCommentsAty.onPublishDetailLoaded(this.activity, (PublishDetailBean) obj);
                return;
        }
    }
}
