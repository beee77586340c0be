/*
 * Routes a click to one of several static handlers, picked by kind and given the stored target,
 * the stored position and the clicked view. Each kind expects its own target type: 0 a
 * PhotoGridAdapter, 1 a CheckAdapter, 2 a ParentAdapter, 3 a ShowImageAty, 4 a BindPhoneAty, 5 a
 * SearchHotAdapter, and any other value a SearchKeyWordAdapter. A target of the wrong type fails
 * with a ClassCastException only when the click arrives.
 */
package com.dratarex.pingwu_android.ui.adapter;

import android.view.View;

import app.dispatch.MultiTaskHandler;

import com.dratarex.pingwu_android.base.BaseActivity;
import com.dratarex.pingwu_android.entity.home.MediasBean;
import com.dratarex.pingwu_android.ui.album.adapter.CheckAdapter;
import com.dratarex.pingwu_android.ui.album.adapter.ParentAdapter;
import com.dratarex.pingwu_android.ui.home.media.photo.UserPhotoAdapter;
import com.dratarex.pingwu_android.ui.mine.center.ShowImageAty;
import com.dratarex.pingwu_android.ui.mine.setting.accountsecurity.bindphone.BindPhoneAty;
import com.dratarex.pingwu_android.ui.search.SearchHotAdapter;
import com.dratarex.pingwu_android.ui.search.SearchKeyWordAdapter;

import java.util.ArrayList;

public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object target;

    public AdapterClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    /**
     * Same as the other constructor with the arguments in a different order; the activity becomes
     * the target.
     */
    public AdapterClickListener(int position, BaseActivity activity, int kind) {
        this.kind = kind;
        this.position = position;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        Object obj = this.target;
        switch (i) {
            case 0:
                // clickTarget is read at click time, so a handler set after the row was bound
                // still takes effect; while it is null the click does nothing.
                MultiTaskHandler multiTaskHandler = ((PhotoGridAdapter) obj).clickTarget;
                if (multiTaskHandler != null) {
                    // The handler's three slots are cast to the owning UserPhotoAdapter, its item
                    // list and the clicked MediasBean, in that order.
                    UserPhotoAdapter.handleMediaClick((UserPhotoAdapter) multiTaskHandler.primary, (ArrayList) multiTaskHandler.secondary, (MediasBean) multiTaskHandler.tertiary, view, i2);
                    break;
                } else {
                    return;
                }
            case 1:
                CheckAdapter.onDeleteClick((CheckAdapter) obj, i2, view);
                break;
            case 2:
                ParentAdapter.forwardItemClick((ParentAdapter) obj, i2, view);
                break;
            case 3:
                ShowImageAty.onPickImageClick(i2, (ShowImageAty) obj, view);
                break;
            case 4:
                BindPhoneAty.onAgreeClick(i2, (BindPhoneAty) obj, view);
                break;
            case 5:
                SearchHotAdapter.handleItemClick((SearchHotAdapter) obj, i2, view);
                break;
            default:
                SearchKeyWordAdapter.handleItemClick((SearchKeyWordAdapter) obj, i2, view);
                break;
        }
    }
}
