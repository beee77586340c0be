/*
 * Forwards clicks on the job-editing screen to EditJobAty's static handlers, picking the handler
 * by the type fixed at construction.
 */
package com.dratarex.pingwu_android.ui.mine.center.information.edit;

import android.view.View;

public final class EditJobClickListener implements View.OnClickListener {
	public final int type;
	public final EditJobAty target;


	public EditJobClickListener(EditJobAty target, int type) {
		this.type = type;
		this.target = target;


	}

	@Override

	public final void onClick(View view) {
		// Type 0 saves; every other value, not only 1, goes to the back handler.
		switch (type){
			case 0:
				EditJobAty.onSaveClick( target, view );
				break;
			default:
				EditJobAty.onBackClick( target, view );
				break;
		}

	}

}
