/*
 * Turns Observer callbacks into calls on AddrLocationFg, with type deciding whether the emitted
 * value is handled as the full area list or as the selected area.
 */
package com.dratarex.pingwu_android.ui.mine.center.information.edit.fg;

import androidx.lifecycle.Observer;

import java.util.List;

public final class AddrLocationObserver implements Observer {
	public final int type;
	public final AddrLocationFg fragment;

	public AddrLocationObserver(AddrLocationFg fragment,int type) {
		this.type = type;
		this.fragment = fragment;
	}
	@Override
	public final void onChanged(Object T) {
		// The value is cast to a raw List; type 0 goes to onAreaListLoaded, and any other type
		// goes to onSelectedAreaLoaded.
		switch (type){
			case 0:
				AddrLocationFg.onAreaListLoaded( fragment, (List) T );
				break;
			default:
				AddrLocationFg.onSelectedAreaLoaded( fragment, (List) T );
				break;
		}

	}
}
