/*
 * Routes clicks on the draft screen to DraftAty, passing the draft layout binding along with the
 * activity. Type 0 goes to manageClick, and any other type goes to selectAllClick.
 */
package com.dratarex.pingwu_android.ui.mine.draft;

import android.view.View;

import com.dratarex.pingwu_android.databinding.DraftLyBinding;

public final class DraftClickListener implements View.OnClickListener {
	public final int type;
	public final DraftAty target;
	public final DraftLyBinding binding;

	public DraftClickListener(DraftAty target, DraftLyBinding binding, int type) {
		this.type = type;
		this.target = target;
		this.binding = binding;

	}

	@Override
	public final void onClick(View view) {
		switch (type){
			case 0:
				DraftAty.manageClick( target, binding, view );
				break;
			default:
				DraftAty.selectAllClick( target, binding, view );
				break;
		}

	}
}
