/*
 * Implements several listener interfaces in one class and forwards each callback to a static
 * handler on whichever object is stored as owner. That owner is cast to the class the chosen
 * handler needs. For callbacks with more than one target, the constructor index selects the
 * target, and each interface reads its own index values: child clicks use 0 and 1, tabs use 2, 7
 * and 10 to 14, keyboard uses 15, and item clicks use 9. A cast throws ClassCastException unless
 * the owner is the class that branch expects.
 */
package com.dratarex.pingwu_android.ui.home.push.trends;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mobile.auth.gatewayauth.ActivityResultListener;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.dratarex.pingwu_android.ui.home.review.NetworkReviewActivity;
import com.dratarex.pingwu_android.ui.im.MessageAdapter;
import com.dratarex.pingwu_android.ui.im.widgets.MessageRecyclerView;
import com.dratarex.pingwu_android.ui.im.widgets.CompletionCallback;
import com.dratarex.pingwu_android.ui.login.codelogin.OneKeyLoginActivity;
import com.dratarex.pingwu_android.ui.mine.MineFragment;
import com.dratarex.pingwu_android.ui.mine.center.UserDetailsAty;
import com.dratarex.pingwu_android.ui.mine.center.information.edit.EditJobAty;
import com.dratarex.pingwu_android.ui.mine.center.information.edit.fg.CheckJobFg;
import com.dratarex.pingwu_android.ui.mine.draft.DraftAty;
import com.dratarex.pingwu_android.ui.mine.history.HistoryAty;
import com.dratarex.pingwu_android.ui.mine.like.LikeAndCollect;
import com.dratarex.pingwu_android.ui.mine.like.fg.CollectFg;
import com.dratarex.pingwu_android.ui.mine.publish.MinePublishActivity;
import com.dratarex.pingwu_android.ui.report.ReportAty;
import com.dratarex.pingwu_android.ui.search.SearchAty;
import com.dratarex.pingwu_android.ui.wechat.WechatFragment;
import com.dratarex.pingwu_android.util.onekey.FullPortConfig;
import com.dratarex.pingwu_android.widget.TimeCheckPop;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import okhttp3.Call;
import okhttp3.EventListener;

public final class PushTrendsMultiListener implements OnItemChildClickListener, TabLayoutMediator.TabConfigurationStrategy,
        CompletionCallback, ActivityResultListener, SwipeRefreshLayout.OnRefreshListener,
        OnItemClickListener, KeyboardVisibilityEventListener, AuthUIControlClickListener, EventListener.Factory {
    // Selects which target callback this instance forwards to; owner is cast to match.
    public final int index;
    /**
     * Untyped so one class can serve many screens. Each method casts it to its own target class.
     */
    public final Object owner;

    /**
     * The index only matters for methods that switch on it. Completion, login result, refresh,
     * auth click and event listener creation ignore it.
     */
    public PushTrendsMultiListener(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Ignores the call and returns the owner itself, so every call created through this factory
     * shares one EventListener instance. The owner must implement EventListener, or the cast
     * fails.
     */
    @Override
    public final EventListener create(Call call) {
        return (EventListener) this.owner;
    }

    /**
     * Index 0 targets PushDraftTrendsAty, 1 targets PushTrendsAty, and every other value targets
     * EditJobAty.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int index = this.index;
        Object owner = this.owner;
        switch (index) {
            case 0:
                PushDraftTrendsAty.onLabelChildClick((PushDraftTrendsAty) owner, adapter, view, position);
                return;
            case 1:
                PushTrendsAty.onLabelItemChildClick((PushTrendsAty) owner, adapter, view, position);
                return;
            // Any index other than 0 and 1 requires an EditJobAty owner. For example, index 2 with
            // a PushTrendsAty owner throws ClassCastException.
            default:
                EditJobAty.onChildDeleteClick((EditJobAty) owner, adapter, view, position);
                return;
        }
    }

    /**
     * Treats the owner as a MessageRecyclerView and highlights the selected message in its
     * adapter.
     */
    @Override
    public final void onComplete() {
        MessageAdapter messageAdapter = ((MessageRecyclerView) this.owner).adapter;
        // The adapter field can be null, for example before one is attached. In that case
        // completion does nothing instead of throwing.
        if (messageAdapter != null) {
            messageAdapter.highlightSelected();
        }
    }

    /**
     * Passes all three login-result values straight to OneKeyLoginActivity, which must be the
     * owner.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        OneKeyLoginActivity.handleOneKeyLoginResult((OneKeyLoginActivity) this.owner, requestCode, resultCode, data);
    }

    /**
     * The index picks which screen configures each tab. The listed values map to review, user
     * details, drafts, history, likes, collections and published items.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int index = this.index;
        Object owner = this.owner;
        switch (index) {
            // These cases are not consecutive. Indices in the gaps, such as 3 or 8, fall to the
            // default branch.
            case 2:
                NetworkReviewActivity.setupTab((NetworkReviewActivity) owner, tab, position);
                return;
            case 7:
                UserDetailsAty.configureTab((UserDetailsAty) owner, tab, position);
                return;
            case 10:
                DraftAty.configureTab((DraftAty) owner, tab, position);
                return;
            case 11:
                HistoryAty.bindTab((HistoryAty) owner, tab, position);
                return;
            case 12:
                LikeAndCollect.configureTab((LikeAndCollect) owner, tab, position);
                return;
            case 13:
                CollectFg.configureTab((CollectFg) owner, tab, position);
                return;
            case 14:
                MinePublishActivity.bindTab((MinePublishActivity) owner, tab, position);
                return;
            // Every unlisted index, for example 0 or 15, expects a WechatFragment owner and fails
            // the cast otherwise.
            default:
                WechatFragment.bindTab((WechatFragment) owner, tab, position);
                return;
        }
    }

    /**
     * Pull-to-refresh always goes to MineFragment, regardless of index.
     */
    @Override
    public final void onRefresh() {
        MineFragment.onRefreshAction((MineFragment) this.owner);
    }

    /**
     * Forwards the auth UI control code, context and JSON payload unchanged to FullPortConfig.
     */
    @Override
    public final void onClick(String code, Context context, String jsonString) {
        FullPortConfig.onAuthControlClick((FullPortConfig) this.owner, code, context, jsonString);
    }

    /**
     * Only index 15 is listed; it routes keyboard state to ReportAty.
     */
    @Override
    public final void onVisibilityChanged(boolean isOpen) {
        int index = this.index;
        Object owner = this.owner;
        switch (index) {
            case 15:
                ReportAty.updateKeyboardVisibility((ReportAty) owner, isOpen);
                return;
            // Every index other than 15 sends the keyboard state to SearchAty, so the owner must
            // be a SearchAty.
            default:
                SearchAty.onInputFocusLost((SearchAty) owner, isOpen);
                return;
        }
    }

    /**
     * Index 9 goes to CheckJobFg. Every other index treats the owner as a TimeCheckPop.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int index = this.index;
        Object owner = this.owner;
        switch (index) {
            case 9:
                CheckJobFg.onJobContentClick((CheckJobFg) owner, adapter, view, position);
                return;
            // Catches all indices except 9.
            default:
                TimeCheckPop.handleItemClick((TimeCheckPop) owner, adapter, view, position);
                return;
        }
    }
}
