/*
 * Implements three unrelated callbacks: tab configuration, keyboard visibility and list item
 * clicks. Only onItemClick reads type. The other two always cast target to one fixed class, so an
 * instance should be registered only for the callback that suits its target.
 */
package com.dratarex.pingwu_android.ui.mine.fans;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dratarex.pingwu_android.ui.mine.fans.fg.FansUseAdapter;
import com.dratarex.pingwu_android.ui.mine.fans.fg.FollowUseAdapter;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public final class FansTabListener implements TabLayoutMediator.TabConfigurationStrategy,
		KeyboardVisibilityEventListener ,OnItemClickListener{
	public final int type;
	public final Object target;

	public FansTabListener(Object target, int type ) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {

		// Type 0 expects a FansUseAdapter target and forwards to FansFg$mFollowUseAdapter$2. Any
		// other type expects a FollowUseAdapter and forwards to
		// SearchFollowUsr$mFollowUseAdapter$2.
		switch (type){
			case 0:
				FansFg$mFollowUseAdapter$2.onItemClick(((FansUseAdapter)target),adapter,view,position);
				break;
			default:
				SearchFollowUsr$mFollowUseAdapter$2.onItemClick(((FollowUseAdapter)target),adapter,view,position);
				break;
		}
	}

	@Override
	public final void onConfigureTab(TabLayout.Tab tab, int position) {

		 // Needs a FansActivity target whatever the type.
		 FansActivity.configureTab( ((FansActivity)target),tab, position);
	}


	@Override
	public final void onVisibilityChanged(boolean isOpen) {

		 // Needs a SearchFollowUsr target whatever the type.
		 SearchFollowUsr.onKeyboardVisibilityChanged( ((SearchFollowUsr)target), isOpen);
	}

}
