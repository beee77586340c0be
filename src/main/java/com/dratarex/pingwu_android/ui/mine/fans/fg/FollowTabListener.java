/*
 * Acts both as a list item-click listener and as a tab configuration strategy, sending each event
 * to a static handler. For item clicks the kind chooses between a brand handler and a user
 * handler, while tab setup always goes to FollowFg.
 */
package com.dratarex.pingwu_android.ui.mine.fans.fg;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import listeners.ItemClickListener;

public final class FollowTabListener implements ItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    /**
     * Its required type depends on use. onItemClick needs a FollowBrandAdapter for kind 0 and a
     * FollowUseAdapter for any other kind. onConfigureTab casts to FollowFg without checking kind,
     * so an instance used for tabs must hold a FollowFg.
     */
    public final Object owner;

    public FollowTabListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // listeners.ItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int i2 = this.kind;
        Object obj = this.owner;
        switch (i2) {
            case 0:
                FollowBrandFg$mFollowBrandAdap$2.onBrandItemClick((FollowBrandAdapter) obj, baseQuickAdapter, view, i);
                return;
            default:
                FollowChildFg$mFollowUseAdapter$2.onUserItemClick((FollowUseAdapter) obj, baseQuickAdapter, view, i);
                return;
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        FollowFg.configureTab((FollowFg) this.owner, tab, i);
    }
}
