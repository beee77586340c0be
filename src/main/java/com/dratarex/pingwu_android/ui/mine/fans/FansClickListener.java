/*
 * Click listener for both the fans screen and the follow-user search screen. The type decides the
 * handler and also the class that target is cast to.
 */
package com.dratarex.pingwu_android.ui.mine.fans;

import android.view.View;

import com.dratarex.pingwu_android.base.BaseActivity;

public final class FansClickListener implements View.OnClickListener {
	public final int type;
	public final BaseActivity target;

	public FansClickListener(BaseActivity target, int type) {
		this.type = type;
		this.target = target;
	}
	@Override
	public final void onClick(View view) {
		// Types 0 and 1 need a FansActivity target, and any other type needs SearchFollowUsr;
		// otherwise the cast throws ClassCastException on click.
		switch (type){
			case 0:
				FansActivity.onBackClicked( (FansActivity)target, view );
				break;
			case 1:
				FansActivity.openSearch((FansActivity)target,view);
				break;
			default:
				SearchFollowUsr.onBackClick( (com.dratarex.pingwu_android.ui.mine.fans.SearchFollowUsr) target, view);
				break;
		}
	}
}
