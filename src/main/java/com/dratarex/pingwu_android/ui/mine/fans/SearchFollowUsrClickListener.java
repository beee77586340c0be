/*
 * Click listener for the follow-user search bar that passes both the layout binding and the
 * SearchFollowUsr screen to its static handlers.
 */
package com.dratarex.pingwu_android.ui.mine.fans;

import android.view.View;

import com.dratarex.pingwu_android.databinding.SearchFollowUsrLayBinding;

public final class SearchFollowUsrClickListener implements View.OnClickListener {
	public final int type;
	public final SearchFollowUsrLayBinding binding;
	public final SearchFollowUsr usr;

	public SearchFollowUsrClickListener(SearchFollowUsrLayBinding binding, SearchFollowUsr usr,int type) {
		this.type = type;
		this.binding = binding;
		this.usr = usr;
	}
	@Override
	public final void onClick(View view) {
		// Type 0 goes to onClearClick, and every other type, not only 1, goes to onSearchClick.
		switch (type){
			case 0:
				SearchFollowUsr.onClearClick( binding, usr, view );
				break;
			default:
				SearchFollowUsr.onSearchClick( binding, usr, view );
				break;
		}
	}
}
