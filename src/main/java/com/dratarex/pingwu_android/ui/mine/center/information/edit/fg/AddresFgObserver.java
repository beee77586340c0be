/*
 * Hands each emitted List to a static AddresFg handler: type 0 goes to showAreas, and any other
 * type goes to onAreaChosen.
 */
package com.dratarex.pingwu_android.ui.mine.center.information.edit.fg;

import androidx.lifecycle.Observer;

import java.util.List;

public final class AddresFgObserver implements Observer{
	public final int type;
	public final AddresFg fragment;

	public AddresFgObserver(AddresFg fragment,int type) {
		this.type = type;
		this.fragment = fragment;
	}
	@Override
	public final void onChanged(Object T) {
		// A value that is not a List fails at the cast before either handler runs.
		switch (type){
			case 0:
				AddresFg.showAreas( fragment, (List) T );
				break;
			default:
				AddresFg.onAreaChosen( fragment, (List) T );
				break;
		}
	}
}
