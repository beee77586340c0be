/*
 * Routes each emitted PageResponse to either FansFg or SearchFollowUsr, depending on type.
 */
package com.dratarex.pingwu_android.ui.mine.fans;

import androidx.lifecycle.Observer;

import com.garlator.lib_base.data.bean.PageResponse;

public final class FansPageObserver implements Observer {
	public final int type;
	public final Object target;


	public FansPageObserver(Object target, int type ) {
		this.type = type;
		this.target = target;


	}

	@Override

	public final void onChanged(Object t) {
		// Type 0 uses a static FansFg handler; any other type calls handlePageData directly on the
		// SearchFollowUsr target.
		switch (type){
			case 0:
				FansFg.onUsrGzListChanged( ( (FansFg) target), (PageResponse) t);
				break;
			default:
				( (SearchFollowUsr) target).handlePageData( (PageResponse) t);
				break;
		}

	}

}
