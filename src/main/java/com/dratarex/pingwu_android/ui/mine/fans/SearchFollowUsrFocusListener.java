/*
 * Focus-change listener for the follow-user search layout. It holds only the binding, not the
 * screen, so its handlers receive no SearchFollowUsr instance.
 */
package com.dratarex.pingwu_android.ui.mine.fans;

import android.view.View;

import com.dratarex.pingwu_android.databinding.SearchFollowUsrLayBinding;

public final class SearchFollowUsrFocusListener implements View.OnFocusChangeListener {
	public final SearchFollowUsrLayBinding binding;
	public final int type;

	public SearchFollowUsrFocusListener(SearchFollowUsrLayBinding binding, int type) {
		this.type = type;
		this.binding = binding;
	}


	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		// Type 0 forwards to onClearFocusChange and any other type to onSearchFocusChange, with
		// hasFocus passed through unchanged.
		switch (type){
			case 0:
				SearchFollowUsr.onClearFocusChange( binding, view, hasFocus );
				break;
			default:
				SearchFollowUsr.onSearchFocusChange( binding, view, hasFocus );
				break;
		}
	}
}
